package com.garralix.ptg.mvp.presenter;

import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.CodeFormView;
import com.garralix.ptg.contract.IdentifyDataSource;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

/**
 * Identification with the id card and a bank card: the code, then the identification; the user's info is loaded
 * again so that the app sees the user as identified, and the home tab hears of it.
 */
public class IdentifyPresenter extends BasePresenter<IdentifyDataSource, CodeFormView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public IdentifyPresenter(IdentifyDataSource model, CodeFormView rootView) {
        super(model, rootView);
    }

    public void sendCode() {
        Requests.run(mModel.sendAuthCaptcha(), mRootView, mErrorHandler, baseJson -> mRootView.showCodeSent());
    }

    public void identify(String realname, String idcard, String cardNumber, int bankId, String captcha) {
        // In PartnerApi.authName's order; the id card photos are not taken here.
        Requests.run(mModel.submitIdentify(realname, idcard, "", "", cardNumber, bankId, captcha), mRootView, mErrorHandler,
                baseJson -> Requests.run(mModel.fetchUserInfo(), mRootView, mErrorHandler, userJson -> {
                    // The user info is fetched only from the identification's success callback. It
                    // is stored before the event and showDone, so listeners read the updated user.
                    UserEntity.setUser(JsonUtils.parseObject(JsonUtils.toJsonString(userJson.getData()), UserEntity.class));
                    // The tag string must match the subscriber's tag exactly, or the event reaches
                    // no one.
                    EventBus.getDefault().post(true, "hide_identify_dialog");
                    mRootView.showDone();
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped on destroy so this presenter no longer holds the handler.
        this.mErrorHandler = null;
    }
}
