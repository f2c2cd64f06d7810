/*
 * Handles a phone-binding step of login. sendVerifyCode asks the server for an SMS code, and
 * bindMobile submits number, code, MD5-hashed password and session key. A successful bind stores
 * the returned token, opens the ID-card verification screen, closes LoginActivity, broadcasts a
 * login-status event and then notifies the view. Both requests run on an io thread, show the
 * view's loader on the main thread when subscribed, hide it in doFinally, and are disposed with
 * the view's lifecycle. A failed response shows the server's rtnInfo.
 */
package com.garralix.ptg.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.R;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.app.util.ActivityNavigator;
import com.garralix.ptg.app.util.SignUtil;
import com.garralix.ptg.contract.RegisterApi;
import com.garralix.ptg.contract.ResultView;
import com.garralix.ptg.mvp.ui.activity.IdentifyIdCardActivity;
import com.garralix.ptg.mvp.ui.activity.LoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class WXLoginBindMobilePresenter extends BasePresenter<RegisterApi, ResultView> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public WXLoginBindMobilePresenter(RegisterApi model, ResultView rootView) {
        super(model, rootView);
    }

    public void bindMobile(String mobile, String sms, String password,String sessionKey) {
        // Only the MD5 digest of the password is sent; mobile, sms and sessionKey go to
        // registerWithCode unchanged.
        String md5Psw = SignUtil.md5(password);
        // The second subscribeOn below makes doOnSubscribe, and so showBindLoading, run on the
        // main thread, while the first keeps the request itself on io.
        mModel.registerWithCode(mobile, sms, md5Psw,sessionKey)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showBindLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideBindLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The data object's toString() must itself be JSON text with a
                                // "token" string. If parsing fails, the trace is printed and the
                                // navigation below still runs without a stored token.
                                JSONObject jsonObject = new JSONObject(baseJson.getData().toString());
                                UserEntity.setToken(jsonObject.getString("token"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // 跳转至实名认证
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);
                            // Order matters: the verification screen is started before
                            // LoginActivity is killed through mAppManager. Then "login_status"
                            // subscribers receive true through EventBus, and only after that is
                            // showBindSuccess called.
                            ActivityNavigator.startActivity(IdentifyIdCardActivity.class, bundle);
                            // 跳转成功，生命周期结束
                            mAppManager.killActivity(LoginActivity.class);
                            // 登录成功进行变更状态
                            EventBus.getDefault().post(true, "login_status");
                            // 绑定手机号成功
                            mRootView.showBindSuccess();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                });
    }

    //获取验证码
    public void sendVerifyCode(String mobile, String alias,String sessionKey) {
        // mobile, alias and sessionKey go to register unchanged. On success showResult runs before
        // the message is shown.
        mModel.register(mobile, alias,sessionKey)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSendCodeLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSendCodeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showResult();
                            // With null data the string resource tip is shown. Otherwise the data
                            // is displayed as the code with every ".0" removed, so data that
                            // prints as 123456.0 appears as 验证码：123456.
                            mRootView.showMessage(baseJson.getData() == null ?
                                    mApplication.getString(R.string.send_code_success_tip) : "验证码：" + baseJson.getData().toString().replace(".0", ""));
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }

                    }

                });

    }


    /**
     * 显示获取验证码网络请求时的进度条
     *
     * @throws Exception
     */
    private void showSendCodeLoading(Disposable disposable) throws Exception {
        // The Disposable parameter only matches the doOnSubscribe lambda. Both request types here
        // share the view's single loader.
        mRootView.showLoading();
    }

    /**
     * 隐藏获取验证码网络请求时的进度条
     *
     * @throws Exception
     */
    private void hideSendCodeLoading() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * 显示绑定手机号网络请求时的进度条
     * @throws Exception
     */
    private void showBindLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 隐藏绑定手机号网络请求时的进度条
     * @throws Exception
     */
    private void hideBindLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs first, then the references used for navigation and string lookup
        // are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
