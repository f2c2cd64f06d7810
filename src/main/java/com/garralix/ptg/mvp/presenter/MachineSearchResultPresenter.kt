/*
 * Looks up one machine by product id and serial number, then shows the result or clears it. The
 * request runs on an io thread and its result is handled on the main thread while the view's
 * lifecycle lasts. Loading is shown when the subscription is made. It is hidden in doFinally,
 * which runs whether the stream completes, fails or is disposed.
 */
package com.garralix.ptg.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.utils.RxLifecycleUtils
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.garralix.ptg.app.base.BaseJson
import com.garralix.ptg.app.util.JsonUtils
import com.garralix.ptg.contract.MachineSearchResultApi
import com.garralix.ptg.contract.MachineSearchResultView
import com.garralix.ptg.mvp.model.entity.MachineSearchResultBean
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
 * Describe: 机器查询结果 Presenter
 *
 */
class MachineSearchResultPresenter @Inject
constructor(model: MachineSearchResultApi, rootView: MachineSearchResultView) :
        BasePresenter<MachineSearchResultApi, MachineSearchResultView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    // Both arguments go to the model unchanged, and nothing here checks them.
    fun loadSearchResult(productId: Int, machineSn: String) {
        mModel.searchMachine(productId, machineSn).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading() })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle<BaseJson>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(resultBean: BaseJson) {
                        if (resultBean.isSuccess) {
                            // On success, data is serialized back to JSON and parsed into one
                            // MachineSearchResultBean for the view.
                            val data = JsonUtils.parseObject(JsonUtils.toJsonString(resultBean.data), MachineSearchResultBean::class.java)
                            mRootView.showSearchResult(data)
                        } else {
                            // A rejected search clears the shown result without any message. A
                            // thrown error goes only to mErrorHandler, so the previous result
                            // stays on screen.
                            mRootView.clearSearchResult()
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
