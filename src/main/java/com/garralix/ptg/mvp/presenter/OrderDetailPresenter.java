/*
 * Drives an order detail screen. It loads one order by id, and cancels or confirms that order;
 * each request is a model call whose BaseJson reply is handled on the main thread. All three
 * requests use the same chain: the network call runs on the io scheduler, the loading indicator is
 * shown on subscribe and hidden in doFinally, and the subscription is bound to the view lifecycle.
 * A successful cancel or confirm starts a fresh loadOrderDetail for the same id, so the screen
 * reads the order again after each change. Stream errors go to the injected RxErrorHandler, and a
 * reply that is not a success shows its rtnInfo text.
 */
package com.garralix.ptg.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.contract.InviteApi;
import com.garralix.ptg.contract.OrderDetailView;
import com.garralix.ptg.mvp.model.entity.OrderDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import javax.inject.Inject;

public class OrderDetailPresenter extends BasePresenter<InviteApi, OrderDetailView> {
    /**
     * These four fields are filled by member injection after the constructor has run, so none of
     * them can be used inside the constructor. onDestroy clears all four.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    /**
     * The injector builds the presenter through this constructor. BasePresenter keeps the model as
     * mModel and the view as mRootView, which the request chains below use.
     */
    @Inject
    public OrderDetailPresenter(InviteApi model, OrderDetailView rootView) {
        super(model, rootView);
    }

    /**
     * 加载订单详情
     */
    public void loadOrderDetail(int id) {
        // The first subscribeOn puts the request on the io scheduler. The second one only governs
        // the doOnSubscribe above it, so showLoading runs on the main thread. doFinally comes
        // after observeOn, so hideLoading also runs on the main thread, whether the stream
        // completes, fails or is disposed.
        mModel.fetchInviteCount(id)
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
                            // The data payload is serialized back to a JSON string and then parsed
                            // into OrderDetailBean. This turns whatever generic structure getData
                            // holds into the typed bean.
                            OrderDetailBean detailBean = JsonUtils.parseObject(JsonUtils.toJsonString(json.getData()), OrderDetailBean.class);
                            mRootView.showOrderDetail(detailBean);
                            return;
                        }
                        mRootView.showMessage(json.getRtnInfo());
                    }
                });
    }

    /**
     * 取消订单
     */
    public void cancelOrder(final int id) {
        mModel.fetchInviteList(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> this.showLoadingOnCancel(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnCancel)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            // The reload is only subscribed here and its reply arrives later. As a
                            // result, onOrderCancelled runs before the refreshed detail reaches
                            // the view.
                            loadOrderDetail(id);
                            mRootView.onOrderCancelled();
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 确认订单
     */
    public void confirmOrder(final int id) {
        mModel.fetchInviteDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnConfirm)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnConfirm)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            loadOrderDetail(id);
                            // As with cancel, the view is told first (here through showEmpty), and
                            // the reload started just above answers afterwards.
                            mRootView.showEmpty();
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * These hooks have the Consumer and Action shapes that doOnSubscribe and doFinally expect. The
     * Disposable argument is not used.
     */
    private void showLoadingOnLoad(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnLoad() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnCancel(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnCancel() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnConfirm(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnConfirm() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are released after super.onDestroy, so the presenter holds no reference to
        // these shared objects once its view is gone.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
