/*
 * Sends a reset code to a phone number, then submits the phone, the new password and the code.
 * Both go through Requests.run, and the view hears showCodeSent and showDone from their callbacks.
 */
package com.garralix.ptg.mvp.presenter;

import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.ForgetPwdModelContract;
import com.garralix.ptg.contract.CodeFormView;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Forgotten password: the code for a phone number, then the new password.
 */
public class ForgetPwdPresenter extends BasePresenter<ForgetPwdModelContract, CodeFormView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ForgetPwdPresenter(ForgetPwdModelContract model, CodeFormView rootView) {
        super(model, rootView);
    }

    public void sendCode(String mobile) {
        // An empty string is passed as the captcha call's second argument.
        Requests.run(mModel.sendForgetPasswordCaptcha(mobile, ""), mRootView, mErrorHandler, baseJson -> mRootView.showCodeSent());
    }

    public void resetPassword(String mobile, String password, String captcha) {
        // In PartnerApi.forgetPassword's order: mobile, password, code.
        Requests.run(mModel.forgetPassword(mobile, password, captcha), mRootView, mErrorHandler, baseJson -> mRootView.showDone());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter no longer holds the handler.
        this.mErrorHandler = null;
    }
}
