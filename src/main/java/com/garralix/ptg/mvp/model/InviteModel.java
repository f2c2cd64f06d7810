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
    public Observable<BaseJson> sendSmsCode(String checkInfo, String mobile) {
        // Type "register" and three empty strings are fixed; only checkInfo and mobile vary.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).sendCaptchaWithCheck(checkInfo, mobile, "register", "", "", "");
    }

    @Override
    public Observable<BaseJson> registerAccount(String referKey, String mobile, String password, String captcha, String surePassword) {
        // captcha and surePassword are swapped relative to the parameter order here, and five
        // trailing fields are always empty.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).register(referKey, mobile, password, surePassword, captcha, "", "", "", "", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
