/*
 * Fetches machine transaction data for a product type and product id and passes it to the view as
 * one MachineTransactionBean. Loading is shown when the subscription is made and hidden in
 * doFinally after success, error or disposal. The request runs on an io thread, and its result is
 * handled on the main thread while the view's lifecycle lasts.
 */
package com.garralix.ptg.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.utils.RxLifecycleUtils
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.garralix.ptg.app.base.BaseJson
import com.garralix.ptg.app.util.JsonUtils
import com.garralix.ptg.contract.MachineTransactionApi
import com.garralix.ptg.contract.MachineTransactionView
import com.garralix.ptg.mvp.model.entity.MachineTransactionBean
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
 * Describe: 机具交易 Presenter
 *
 */
class MachineTransactionPresenter @Inject
constructor(model: MachineTransactionApi, rootView: MachineTransactionView) :
        BasePresenter<MachineTransactionApi, MachineTransactionView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    // productType and productId go to the model unchanged, and nothing here checks them.
    fun loadTransactions(productType: Int, productId: Int) {
        mModel.getMachineTransactions(productType, productId).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading() })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle<BaseJson>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(resultBean: BaseJson) {
                        if (resultBean.isSuccess) {
                            // data is serialized back to JSON and parsed as a single object, not a
                            // list.
                            val data = JsonUtils.parseObject(JsonUtils.toJsonString(resultBean.data), MachineTransactionBean::class.java)
                            mRootView.showMachineTransaction(data)
                        } else {
                            // A rejected request only displays rtnInfo, so whatever the view
                            // already shows stays unchanged. Thrown errors go to mErrorHandler.
                            mRootView.showMessage(resultBean.rtnInfo)
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
