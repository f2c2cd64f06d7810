/*
 * Drives password recovery in two steps against two services. sendForgetPasswordCaptcha asks
 * CommonApi to text a code to the mobile. forgetPassword then sends the mobile, the new password
 * and that code to PartnerApi. Nothing is kept between the steps, so the caller carries the
 * captcha and mobile from one to the other.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.CommonApi;
import com.garralix.ptg.app.service.api.PartnerApi;
import com.garralix.ptg.contract.ForgetPwdModelContract;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ForgetPwdModel extends BaseModel implements ForgetPwdModelContract {

    Gson gson;

    Application application;

    /**
     * Constructor injection supplies the repository manager used by both requests.
     */
    @Inject
    public ForgetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Arguments keep their order when passed to PartnerApi.forgetPassword.
     */
    @Override
    public Observable<BaseJson> forgetPassword(String mobile, String password, String captcha) {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).forgetPassword(mobile, password, captcha);
    }

    /**
     * The message type is fixed to "forgetPassword", and verifyId is forwarded as given to
     * sendCaptcha.
     */
    @Override
    public Observable<BaseJson> sendForgetPasswordCaptcha(String mobile, String verifyId) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).sendCaptcha(mobile, "forgetPassword", verifyId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
