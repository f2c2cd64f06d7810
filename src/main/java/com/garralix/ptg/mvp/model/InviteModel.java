package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.PartnerApi;
import com.garralix.ptg.contract.LoginApiModel;

import io.reactivex.Observable;

/**
 * Registration model: account check, SMS code and account creation.
 */
public class InviteModel extends BaseModel implements LoginApiModel {

    Gson gson;

    Application application;

    public InviteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> checkAccount(String name) {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).checkAccount(name);
    }

    @Override
    public Observable<BaseJson> sendSmsCode(String mobile, String messageType) {
        // Type "register" and three empty strings are fixed; only mobile and messageType vary.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).sendCaptchaWithCheck(mobile, messageType, "register", "", "", "");
    }

    @Override
    public Observable<BaseJson> registerAccount(String name, String mobile, String userName, String captcha, String phone) {
        // captcha and phone are swapped relative to the parameter order here, and five trailing
        // fields are always empty.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).register(name, mobile, userName, phone, captcha, "", "", "", "", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
