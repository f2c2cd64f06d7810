/*
 * Sends the two registration requests, a captcha request and the account creation, through
 * PartnerApi and returns their Observables unchanged. Both calls fill fixed trailing arguments
 * themselves.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.PartnerApi;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RegisterModel extends BaseModel implements com.garralix.ptg.contract.RegisterModelContract {

    Gson gson;

    Application application;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> requestRegisterCode(String checkInfo, String mobile) {
        // The scene argument is fixed to the literal "register" and the last three arguments are
        // fixed empty strings, so callers supply only checkInfo and mobile.
        return mRepositoryManager
                .obtainRetrofitService(PartnerApi.class)
                .sendCaptchaWithCheck(checkInfo,mobile,"register","","","");

    }

    /**
     * Example: registerUser(k, m, p, c, s) calls register(k, m, p, s, c) followed by five empty
     * strings.
     */
    @Override
    public Observable<BaseJson> registerUser(String referKey, String mobile, String password, String captcha, String surePassword ) {
        // The contract passes (captcha, surePassword) but register takes surePassword before
        // captcha; keep this order, and the five empty trailing fields, if either signature
        // changes.
        return mRepositoryManager
                .obtainRetrofitService(PartnerApi.class)
                .register(referKey,mobile,password,surePassword,captcha,"","","","","");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
