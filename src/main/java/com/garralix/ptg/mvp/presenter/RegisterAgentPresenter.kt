/*
 * Registers an agent account and requests the registration captcha. Passwords are hashed with
 * SignUtil.md5 before the model call. Both requests show loading when subscribed and hide it in
 * doFinally. Each runs on an io thread, delivers on the main thread and stops with the view's
 * lifecycle. Server rejections show rtnInfo, and thrown errors go to mErrorHandler.
 */
package com.garralix.ptg.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.utils.RxLifecycleUtils
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.garralix.ptg.R
import com.garralix.ptg.app.base.BaseJson
import com.garralix.ptg.app.util.SignUtil
import com.garralix.ptg.contract.RegisterAgentApi
import com.garralix.ptg.contract.RegisterAgentView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 *
 * Describe: 注册代理 Presenter
 *
 */
class RegisterAgentPresenter @Inject
constructor(model: RegisterAgentApi, rootView: RegisterAgentView) :
        BasePresenter<RegisterAgentApi, RegisterAgentView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    // The non-null assertions throw NullPointerException if account, mobile or captcha is null.
    // This happens before any request starts or loading is shown. password and surePassword are
    // passed to md5 as they are.
    fun registerAgent(account: String?, mobile: String?, password: String?, captcha: String?, surePassword: String?) {
        // Both the password and its confirmation are hashed, so the model receives only their
        // hashes.
        val passwordMd5= SignUtil.md5(password)
        val surePasswordMd5 = SignUtil.md5(surePassword)
        mModel.registerAgent(account!!, mobile!!, passwordMd5, captcha!!, surePasswordMd5).subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle<BaseJson>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(resultBean: BaseJson) {
                        if (resultBean.isSuccess) {
                            // Success only shows a message; the view gets no other callback.
                            mRootView.showMessage("注册成功，请扫描二维码进行下载")
                        } else {
                            mRootView.showMessage(resultBean.rtnInfo)
                        }
                    }
                })
    }

    // account and mobile must be non-null, or the assertions throw before the request starts or
    // loading is shown.
    fun sendVerifyCode(account: String?, mobile: String?) {
        mModel.sendRegisterCaptcha(account!!, mobile!!).subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle<BaseJson>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(resultBean: BaseJson) {
                        if (resultBean.isSuccess) {
                            // showCaptchaSent is called before the message on each successful
                            // send.
                            mRootView.showCaptchaSent()
                            // With null data, the stock success text from resources is shown.
                            // Otherwise data follows the 验证码 label with every ".0" removed, so a
                            // number rendered as 123456.0 appears as 123456.
                            mRootView.showMessage(if (resultBean.data == null)
                                mApplication.getString(R.string.send_code_success_tip)
                            else
                                "验证码：" + resultBean.data.toString().replace(".0", "", false))
                        } else {
                            mRootView.showMessage(resultBean.rtnInfo)
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
