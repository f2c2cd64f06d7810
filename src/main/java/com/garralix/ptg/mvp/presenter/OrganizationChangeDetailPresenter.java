/*
 * Loads the detail of one organization change and shows it on the view. loadChangeDetail calls the
 * model's loadPagedList, shows loading while subscribing and hides it in doFinally. A successful
 * BaseJson reply is converted into an OrganizationChangeDetailBean; any other reply shows the
 * server's rtnInfo instead. Stream errors go to RxErrorHandler, and the subscription ends with the
 * view's lifecycle.
 */
package com.garralix.ptg.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.contract.OrganizationChangeDetailView;
import com.garralix.ptg.contract.PagedListApi;
import com.garralix.ptg.mvp.model.entity.OrganizationChangeDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the detail of one organization change. changeRelationId and type are passed straight
 * to the paged list request.
 */
public class OrganizationChangeDetailPresenter extends BasePresenter<PagedListApi, OrganizationChangeDetailView> {
    RxErrorHandler rxErrorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public OrganizationChangeDetailPresenter(PagedListApi model, OrganizationChangeDetailView rootView) {
        super(model, rootView);
    }

    /**
     * 查询专业组织分配的详情
     */
    public void loadChangeDetail(int changeRelationId, int type) {
        // The request runs on io. The loading hook runs on the main thread because of the second
        // subscribeOn, and the reply arrives there through observeOn. doFinally hides the loading
        // indicator on success, on error and on disposal.
        mModel.loadPagedList(changeRelationId, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnLoad)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            // The payload makes a round trip through a JSON string so it can be
                            // parsed into the typed bean.
                            OrganizationChangeDetailBean detailBean = JsonUtils.parseObject(JsonUtils.toJsonString(json.getData()), OrganizationChangeDetailBean.class);
                            mRootView.showChangeDetail(detailBean);
                            return;
                        }
                        // On a non-success reply no bean reaches the view, only the message.
                        mRootView.showMessage(json.getRtnInfo());
                    }
                });
    }

    /**
     * The Disposable handed over by doOnSubscribe is not used.
     */
    private void showLoadingOnLoad(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnLoad() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so these references do not outlive the view.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
