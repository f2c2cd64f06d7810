/*
 * Loads two parts of an income screen for a given type and month: a balance plus a list of
 * IncomeDetailBean, and separately a list of IncomeDetailItemBean. Each load method asks the model
 * for a BaseJson observable, runs it off the main thread, hands results to the view on the main
 * thread and stops when the activity reaches DESTROY. A success reply is turned back into JSON
 * text and parsed into typed beans. A failure reply, a parse failure or a stream error gives the
 * view an empty list rather than null.
 */
package com.garralix.ptg.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.contract.IncomeDetailView;
import com.garralix.ptg.contract.DataHomeIncomeDataDetailModelContract;
import com.garralix.ptg.mvp.model.entity.IncomeDetailBean;
import com.garralix.ptg.mvp.model.entity.IncomeDetailItemBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class DataHomeIncomeDataDetailPresenter extends BasePresenter<DataHomeIncomeDataDetailModelContract, IncomeDetailView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DataHomeIncomeDataDetailPresenter(DataHomeIncomeDataDetailModelContract model, IncomeDetailView rootView) {
        super(model, rootView);
    }

    public void loadIncomeDetails(final int type, final String month) {
        // The request runs on the io scheduler, since the subscribeOn nearest the source decides
        // that, and observeOn moves results to the main thread before the view is touched.
        // doFinally hides the loading indicator on success, on error and when the DESTROY binding
        // disposes the chain.
        mModel.getIncomeList(type, month)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showIncomeSummaryLoading(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideIncomeSummaryLoading())
                .compose(RxLifecycleUtils
                        .bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // expandData is serialised back to JSON text so org.json can read
                                // it. getDouble throws JSONException when amountAll is absent or
                                // not numeric.
                                JSONObject jsonObject = new JSONObject(JsonUtils.toJsonString(baseJson.getExpandData()));
                                mRootView.showBalance(jsonObject.getDouble("amountAll"));
                            } catch (JSONException e) {
                                // A balance failure does not skip the list. The view gets an empty
                                // list here and then, from the next block, the parsed list if that
                                // parse succeeds.
                                mRootView.showIncomeList(new ArrayList<>());
                                e.printStackTrace();
                            }

                            try {
                                // The data part is re-serialised and read through a TypeToken so
                                // the element type IncomeDetailBean survives generic erasure.
                                List<IncomeDetailBean> incomeDetailBeanList = JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()), new TypeToken<List<IncomeDetailBean>>() {
                                });
                                mRootView.showIncomeList(incomeDetailBeanList);
                            } catch (JSONException e) {
                                mRootView.showIncomeList(new ArrayList<>());
                                e.printStackTrace();
                            }
                        } else {
                            // On a failure reply the balance is left as it was, and only the list
                            // is cleared before rtnInfo is shown.
                            mRootView.showIncomeList(new ArrayList<>());
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // super.onError passes the throwable to the injected RxErrorHandler before
                        // the list is cleared.
                        super.onError(e);
                        mRootView.showIncomeList(new ArrayList<>());
                    }
                });
    }

    private void showIncomeSummaryLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideIncomeSummaryLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Takes type and month in the same order as loadIncomeDetails.
     */
    public void loadIncomeDetailItems(final int type, final String month) {
        // This uses the same threading, loading indicator and DESTROY binding as
        // loadIncomeDetails, but the reply carries only a data part and no balance.
        mModel.getIncomeDetail(type, month)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showIncomeListLoading(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideIncomeListLoading())
                .compose(RxLifecycleUtils
                        .bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {

                            try {
                                List<IncomeDetailItemBean> list = JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()), new TypeToken<List<IncomeDetailItemBean>>() {
                                });

                                mRootView.showIncomeItems(list);
                            } catch (JSONException e) {
                                // A JSONException from fromJsonList is printed, not sent to the
                                // error handler, so no message reaches the user on this path.
                                mRootView.showIncomeItems(new ArrayList<>());
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showIncomeItems(new ArrayList<>());
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showIncomeItems(new ArrayList<>());
                    }
                });
    }

    private void showIncomeListLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideIncomeListLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the framework's own teardown and drops the injected references so the
        // presenter no longer holds them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
