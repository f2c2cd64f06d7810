/*
 * Supports identity verification against two services. sendAuthCaptcha asks CommonApi for a code
 * with message type "authname". submitIdentify sends the name, ID-card fields, card number, bank
 * id and that code to PartnerApi.authName. fetchUserInfo reads the partner's info back. No state
 * is kept between these calls.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.CommonApi;
import com.garralix.ptg.app.service.api.PartnerApi;
import com.garralix.ptg.contract.IdentifyDataSource;

import io.reactivex.Observable;

import javax.inject.Inject;

public class IdentifyModel extends BaseModel implements IdentifyDataSource {

    Gson gson;

    Application application;

    /**
     * Constructor injection provides the repository manager for all three requests.
     */
    @Inject
    public IdentifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * All seven values reach authName in the order received, and none are validated here.
     */
    @Override
    public Observable<BaseJson> submitIdentify(String realname, String idcard, String idcardFront, String idcardBack, String number, int bankId, String captcha) {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).authName(realname, idcard, idcardFront, idcardBack, number, bankId, captcha);
    }

    /**
     * The code request names no recipient; only the message type "authname" is sent.
     */
    @Override
    public Observable<BaseJson> sendAuthCaptcha() {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).sendCaptchaByMessageType("authname");
    }

    /**
     * Calls the same getPartnerInfo endpoint that other models use for partner data.
     */
    @Override
    public Observable<BaseJson> fetchUserInfo() {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).getPartnerInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
