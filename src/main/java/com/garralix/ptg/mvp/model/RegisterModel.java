package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.PartnerApi;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model for getting a verification code and registering a user.
 */
public class RegisterModel extends BaseModel implements com.garralix.ptg.contract.RegisterModelContract {

    Gson gson;

    Application application;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> requestRegisterCode(String phone, String machine_no) {
        // Asks for a code with purpose "register"; the three trailing fields are always empty
        // strings.
        return mRepositoryManager
                .obtainRetrofitService(PartnerApi.class)
                .sendCaptchaWithCheck(phone,machine_no,"register","","","");

    }

    @Override
    public Observable<BaseJson> registerUser(String phone, String password, String code, String invite, String name ) {
        // The contract passes (invite, name) but register takes name before invite; keep this
        // order, and the five empty trailing fields, if either signature changes.
        return mRepositoryManager
                .obtainRetrofitService(PartnerApi.class)
                .register(phone,password,code,name,invite,"","","","","");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
