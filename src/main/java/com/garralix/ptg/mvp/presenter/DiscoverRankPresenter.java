/*
 * Requests rank data for one type and passes each entry of that type to the view, one at a time,
 * through showRank. The model call runs on the io scheduler and shows a loading indicator from the
 * main thread. Results come back on the main thread, and bindToLifecycle ends the stream with the
 * view. A failure reply or a stream error calls showRank with null.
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
import com.garralix.ptg.contract.DiscoverRankDataSource;
import com.garralix.ptg.contract.DiscoverRankView;
import com.garralix.ptg.mvp.model.entity.DiscoverRankHomeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class DiscoverRankPresenter extends BasePresenter<DiscoverRankDataSource, DiscoverRankView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DiscoverRankPresenter(DiscoverRankDataSource model, DiscoverRankView rootView) {
        super(model, rootView);
    }

    public void loadRankByType(int type) {
        // type is sent to getRankData and is used again below to filter the reply.
        mModel.getRankData(type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showRankLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideRankLoading())
                .compose(RxLifecycleUtils
                        .bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                List<DiscoverRankHomeBean> list = JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()), new TypeToken<List<DiscoverRankHomeBean>>() {
                                });
                                // only entries of the requested type are passed to the view
                                for (DiscoverRankHomeBean item : list) {
                                    // showRank runs once per matching entry. A reply with types 1,
                                    // 2, 1 and type 1 gives two calls, and a reply with no match
                                    // gives none.
                                    if (item.getType() == type) {
                                        mRootView.showRank(item);
                                    }
                                }
                            } catch (JSONException e) {
                                // A parse failure is only printed, and showRank is not called at
                                // all.
                                e.printStackTrace();
                            }
                        } else {
                            // On a failure reply the view gets null before the rtnInfo message.
                            mRootView.showRank(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The throwable goes to the injected RxErrorHandler, and then showRank
                        // receives null.
                        mRootView.showRank(null);
                    }
                });
    }

    private void showRankLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideRankLoading() throws Exception {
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
