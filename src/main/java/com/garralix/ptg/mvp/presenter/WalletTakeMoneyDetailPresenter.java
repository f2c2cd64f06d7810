package com.garralix.ptg.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.g;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.d_2;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.contract.NoticeApiModel;
import com.garralix.ptg.contract.TakeMoneyDetailView;
import com.garralix.ptg.mvp.model.entity.TakeMoneyDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One withdrawal's detail, loaded by its id.
 */
public class WalletTakeMoneyDetailPresenter extends BasePresenter<NoticeApiModel, TakeMoneyDetailView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    d_2 mAppManager;

    @Inject
    public WalletTakeMoneyDetailPresenter(NoticeApiModel model, TakeMoneyDetailView rootView) {
        super(model, rootView);
    }

    public void loadTakeMoneyDetail(int id) {
        mModel.queryNoticeList(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(g.a(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showTakeMoneyDetail(JsonUtils.parseObject(
                                    JsonUtils.toJsonString(baseJson.getData()), TakeMoneyDetailBean.class));
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }
}
