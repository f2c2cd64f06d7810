/*
 * Loads one withdrawal's detail through Requests.run and gives the view a TakeMoneyDetailBean
 * parsed from the reply's data. On destroy it drops its injected references.
 */
package com.garralix.ptg.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.WalletTakeMoneyDetailModelContract;
import com.garralix.ptg.contract.TakeMoneyDetailView;
import com.garralix.ptg.mvp.model.entity.TakeMoneyDetailBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One withdrawal's detail, loaded by its id.
 */
public class WalletTakeMoneyDetailPresenter extends BasePresenter<WalletTakeMoneyDetailModelContract, TakeMoneyDetailView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public WalletTakeMoneyDetailPresenter(WalletTakeMoneyDetailModelContract model, TakeMoneyDetailView rootView) {
        super(model, rootView);
    }

    public void loadTakeMoneyDetail(int id) {
        // The data object is re-serialized to JSON and parsed into TakeMoneyDetailBean, so the
        // view receives a typed bean rather than the raw data object.
        Requests.run(mModel.getDrawCashDetail(id), mRootView, mErrorHandler, baseJson ->
                mRootView.showTakeMoneyDetail(JsonUtils.parseObject(
                        JsonUtils.toJsonString(baseJson.getData()), TakeMoneyDetailBean.class)));
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first. The injected fields are then set to null, so after
        // destruction this presenter holds no reference to the application, image loader or app
        // manager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }
}
