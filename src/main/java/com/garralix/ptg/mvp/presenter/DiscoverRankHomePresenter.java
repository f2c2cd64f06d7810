/*
 * Loads the rank home list of DiscoverRankHomeBean entries and shows it, with a loading indicator
 * around the request. The model call runs on the io scheduler, results arrive on the main thread,
 * and bindToLifecycle ends the stream with the view. A failure reply or a stream error passes null
 * to showRankList.
 */
package com.garralix.ptg.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.contract.DiscoverRankHomeDataSource;
import com.garralix.ptg.contract.DiscoverRankHomeView;
import com.garralix.ptg.mvp.model.entity.DiscoverRankHomeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class DiscoverRankHomePresenter extends BasePresenter<DiscoverRankHomeDataSource, DiscoverRankHomeView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DiscoverRankHomePresenter(DiscoverRankHomeDataSource model, DiscoverRankHomeView rootView) {
        super(model, rootView);
    }

    /**
     * The rank list is bound with RxLifecycleUtils.bindToLifecycle and not a FragmentEvent transformer, unlike
     * the other Discover presenters.
     */
    public void loadRankHome() {
        // doOnSubscribe is reached on the main thread because of the subscribeOn(mainThread) after
        // it. The request itself runs on io.
        mModel.getData()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showRankHomeLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideRankHomeLoading())
                .compose(RxLifecycleUtils
                        .bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The data part is re-serialised and read through a TypeToken so
                                // each element becomes a DiscoverRankHomeBean.
                                List<DiscoverRankHomeBean> list = JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()), new TypeToken<List<DiscoverRankHomeBean>>() {
                                });
                                mRootView.showRankList(list);
                            } catch (JSONException e) {
                                // On a parse failure showRankList is not called, so the view keeps
                                // whatever it showed before.
                                e.printStackTrace();
                            }
                        } else {
                            // On a failure reply the list is set to null before the rtnInfo
                            // message is shown.
                            mRootView.showRankList(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable goes to the injected RxErrorHandler, and then the view
                        // receives null.
                        super.onError(e);
                        mRootView.showRankList(null);
                    }
                });
    }

    private void showRankHomeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideRankHomeLoading() throws Exception {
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
