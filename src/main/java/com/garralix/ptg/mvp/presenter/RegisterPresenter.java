package com.garralix.ptg.mvp.presenter;

import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.CodeFormView;
import com.garralix.ptg.contract.RegisterModelContract;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sign-up: the register code for a phone number, then the new account.
 */
public class RegisterPresenter extends BasePresenter<RegisterModelContract, CodeFormView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public RegisterPresenter(RegisterModelContract model, CodeFormView rootView) {
        super(model, rootView);
    }

    public void sendCode(String mobile) {
        // The model hands its values on in PartnerApi.sendCaptchaWithCheck's order: check info, then the mobile.
        Requests.run(mModel.requestRegisterCode("", mobile), mRootView, mErrorHandler, baseJson -> mRootView.showCodeSent());
    }

    /**
     * On success only showDone is called. Nothing from the reply is read.
     */
    public void register(String inviteCode, String mobile, String password, String surePassword, String captcha) {
        // The model swaps the last two into PartnerApi.register's order: refer key, mobile, password, the
        // password again, code.
        Requests.run(mModel.registerUser(inviteCode, mobile, password, captcha, surePassword), mRootView, mErrorHandler,
                baseJson -> mRootView.showDone());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is cleared after the base teardown. Any sendCode or register call after onDestroy
        // would hand Requests.run a null handler.
        this.mErrorHandler = null;
    }
}
