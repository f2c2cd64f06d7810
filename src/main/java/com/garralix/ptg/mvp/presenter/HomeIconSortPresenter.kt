/*
 * Loads the home-screen icon lists and saves a chosen icon order, using a model that returns
 * BaseJson responses. Each request runs on an io thread and its result is handled on the main
 * thread. Each stream is bound to the view's lifecycle through RxLifecycleUtils. Server rejections
 * become view calls or an rtnInfo message. Thrown errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber. The two methods share no state.
 */
package com.garralix.ptg.mvp.presenter

import android.app.Application
import com.google.gson.reflect.TypeToken
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.utils.LogUtils
import com.jess.arms.utils.RxLifecycleUtils
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.garralix.ptg.app.base.BaseJson
import com.garralix.ptg.app.util.JsonUtils
import com.garralix.ptg.contract.HomeIconSortApi
import com.garralix.ptg.contract.HomeIconSortView
import com.garralix.ptg.mvp.model.entity.HomeIconBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.json.JSONException
import org.json.JSONObject

/**
 *
 * Describe: 首页图标排序 Presenter
 *
 */
class HomeIconSortPresenter @Inject
/**
 * Dagger builds the presenter with this constructor, and BasePresenter keeps the model and view as
 * mModel and mRootView for the methods below.
 */
constructor(model: HomeIconSortApi, rootView: HomeIconSortView) :
        BasePresenter<HomeIconSortApi, HomeIconSortView>(model, rootView) {

    // Every ErrorHandleSubscriber here receives this handler. It is lateinit, so a request made
    // before member injection fails when it is read.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    // Shows two lists from one response: the sorted icons from data, and the full icon set from
    // the allList array inside expandData.
    fun loadIconLists() {
        mModel.getHomeIconSortList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle<BaseJson>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(resultBean: BaseJson) {
                        if (resultBean.isSuccess) {
                            try {
                                val typeToken4TopList = object : TypeToken<List<HomeIconBean>>() {

                                }
                                // data is serialized back to JSON and parsed as a list, so the
                                // sorted icons reach the view before expandData is read.
                                val iconList = JsonUtils.fromJsonList<HomeIconBean>(JsonUtils.toJsonString(resultBean.data), typeToken4TopList)
                                mRootView.showSortedHomeIcons(iconList)

                                // If expandData is not a JSON object or lacks allList, the
                                // JSONException is caught below. By then the sorted list has
                                // already been shown, so the view gets only that list.
                                val expandObj = JSONObject(JsonUtils.toJsonString(resultBean.expandData))
                                LogUtils.debugInfo("json---->$expandObj")
                                val typeToken4AllList = object : TypeToken<List<HomeIconBean>>() {

                                }
                                val allIconList = JsonUtils.fromJsonList<HomeIconBean>(expandObj.getJSONArray("allList").toString(), typeToken4AllList)
                                mRootView.showHomeIcons(allIconList)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                        } else {
                            mRootView.showMessage(resultBean.rtnInfo)
                        }
                    }
                })
    }

    // Sends iconsCodes as the new order while loading is shown. isSave is passed back to
    // showSaveResult and decides whether failures also call onSaveFailed.
    fun saveIconSort(iconsCodes: String, isSave: Boolean) {
        mModel.saveHomeIconSortList(iconsCodes).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading() })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle<BaseJson>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(resultBean: BaseJson) {
                        if (resultBean.isSuccess) {
                            mRootView.showSaveResult(isSave)
                        } else {
                            // When isSave is false, a rejected save only shows rtnInfo.
                            if (isSave) {
                                mRootView.onSaveFailed()
                            }
                            mRootView.showMessage(resultBean.rtnInfo)
                        }
                    }

                    // super.onError hands the error to mErrorHandler first. onSaveFailed then
                    // follows for thrown errors, as it does for rejected responses.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        if (isSave) {
                            mRootView.onSaveFailed()
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
