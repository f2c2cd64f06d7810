/*
 * Reads the validity of two self-use grades and requests a grade upgrade. Both methods show
 * loading on subscribe and hide it in doFinally. Each request runs on an io thread and its result
 * is handled on the main thread. Both report server rejections through rtnInfo and send thrown
 * errors to mErrorHandler. A successful upgrade also posts an EventBus event, so subscribers to
 * that tag can react.
 */
package com.garralix.ptg.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.utils.RxLifecycleUtils
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.garralix.ptg.app.base.BaseJson
import com.garralix.ptg.app.util.JsonUtils
import com.garralix.ptg.contract.PurchaseGradeApi
import com.garralix.ptg.contract.mvp.PurchaseGradeView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.json.JSONObject
import org.simple.eventbus.EventBus

/**
 *
 * Describe: 自用 Presenter
 *
 */
class PurchaseGradePresenter @Inject
constructor(model: PurchaseGradeApi, rootView: PurchaseGradeView) :
        BasePresenter<PurchaseGradeApi, PurchaseGradeView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    // Passes the V5Valid and V7Valid strings from data to the view, in that order.
    fun loadGradeValidity() {
        mModel.getUseGradeDateEnd().subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading() })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle<BaseJson>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(resultBean: BaseJson) {
                        if (resultBean.isSuccess) {
                            // A successful response with null data shows nothing, not even a
                            // message.
                            if (resultBean.data != null) {
                                try {
                                    val jsonObject = JSONObject(JsonUtils.toJsonString(resultBean.data))
                                    // getString throws JSONException when either key is missing.
                                    // The catch below swallows it, so the view receives neither
                                    // value.
                                    mRootView.showGradeValidity(jsonObject.getString("V5Valid"), jsonObject.getString("V7Valid"))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                        } else {
                            mRootView.showMessage(resultBean.rtnInfo)
                        }
                    }
                })
    }

    // gradeNum is sent to the model and also used in the success text; for example, 5 gives
    // 自用V5等级成功.
    fun upgradeGrade(gradeNum: Int) {
        mModel.getPurchaseGradeNum(gradeNum).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading() })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle<BaseJson>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(resultBean: BaseJson) {
                        if (resultBean.isSuccess) {
                            // The event carries true under the tag update_user_icon. It is posted
                            // before the success message and onGradeUpgraded reach the view.
                            EventBus.getDefault().post(true, "update_user_icon")
                            mRootView.showMessage("自用V" + gradeNum + "等级成功")
                            mRootView.onGradeUpgraded()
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
