package com.garralix.ptg.mvp.presenter;

import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.app.util.ActivityNavigator;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.ActionView;
import com.garralix.ptg.contract.LoginModelContract;
import com.garralix.ptg.mvp.ui.activity.MainActivity;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

/**
 * Login: sends the login code (then the view counts down and opens the code dialog), logs in with a password or a
 * code, then stores the token and the user's info and opens the main screen.
 */
public class LoginPresenter extends BasePresenter<LoginModelContract, ActionView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public LoginPresenter(LoginModelContract model, ActionView rootView) {
        super(model, rootView);
    }

    /**
     * The login code for the phone number; once sent, the inline countdown starts and the code dialog opens with
     * its own countdown.
     */
    public void sendCode(String mobile) {
        // The countdowns and the code dialog start only from this callback, not when the send is
        // asked for.
        Requests.run(mModel.sendLoginCaptcha(mobile), mRootView, mErrorHandler, baseJson -> {
            mRootView.startSendCodeCountdown();
            mRootView.showSendCodeDialog();
            mRootView.startDialogCountdown();
        });
    }

    /**
     * The code again, from the code dialog: its countdown starts over.
     */
    public void resendCode(String mobile) {
        Requests.run(mModel.sendLoginCaptcha(mobile), mRootView, mErrorHandler, baseJson -> mRootView.startDialogCountdown());
    }

    /**
     * Logs in with the password or the code (the other one empty); the last five values are a WeChat login's.
     */
    public void login(String mobile, String password, String captcha, String loginToken, String openId,
                      String unionId, String nickName, String headImgUrl) {
        Requests.run(mModel.login(mobile, password, captcha, loginToken, openId, unionId, nickName, headImgUrl, ""),
                mRootView, mErrorHandler, baseJson -> {
                    // The token is stored before the user's info is asked for. The main screen
                    // opens only from inside that second callback, once both are stored.
                    UserEntity.setToken(new JSONObject(JsonUtils.toJsonString(baseJson.getData())).getString("token"));
                    Requests.run(mModel.getPartnerInfo(), mRootView, mErrorHandler, userJson -> {
                        UserEntity.setUser(JsonUtils.parseObject(JsonUtils.toJsonString(userJson.getData()), UserEntity.class));
                        // The dialog is closed before killMyself ends this screen, so no dialog is
                        // left open over a finished screen.
                        mRootView.dismissSendCodeDialog();
                        ActivityNavigator.guardedPostActivity(MainActivity.class);
                        mRootView.killMyself();
                    });
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference to the injected handler after the base class has torn
        // down.
        this.mErrorHandler = null;
    }
}
