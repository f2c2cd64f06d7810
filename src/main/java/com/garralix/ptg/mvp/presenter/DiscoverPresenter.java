/*
 * Fetches one DiscoverShareBean from the model's fetchConfig call and hands it to the view, with a
 * loading indicator while the request runs. The request runs on the io scheduler, results return
 * on the main thread, and the chain ends when the fragment's view is destroyed. A failure reply or
 * a stream error leaves the view with null.
 */
package com.garralix.ptg.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.contract.DiscoverModelContract;
import com.garralix.ptg.contract.DiscoverView;
import com.garralix.ptg.mvp.model.entity.DiscoverShareBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DiscoverPresenter extends BasePresenter<DiscoverModelContract, DiscoverView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DiscoverPresenter(DiscoverModelContract model, DiscoverView rootView) {
        super(model, rootView);
    }

    public void loadDiscoverShare() {
        // The subscribeOn(mainThread) after doOnSubscribe makes the loading indicator appear on
        // the main thread. The subscribeOn(io) nearest the source runs the request itself.
        mModel.fetchConfig()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDiscoverLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideDiscoverLoading())
                .compose(RxLifecycleUtils
                        .bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // This parse has no try block, so whatever parseObject throws goes to
                            // onError, which also passes null to the view.
                            DiscoverShareBean shareBean = JsonUtils.parseObject(JsonUtils.toJsonString(baseJson.getData()), DiscoverShareBean.class);
                            mRootView.showDiscoverShare(shareBean);
                        } else {
                            // On a failure reply the message is shown first, and then the view
                            // receives null.
                            mRootView.showMessage(baseJson.getRtnInfo());
                            mRootView.showDiscoverShare(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable goes to the injected RxErrorHandler, and then the view
                        // receives null.
                        super.onError(e);
                        mRootView.showDiscoverShare(null);
                    }
                });
    }

    private void showDiscoverLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDiscoverLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the framework's own teardown and clears the injected references.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
