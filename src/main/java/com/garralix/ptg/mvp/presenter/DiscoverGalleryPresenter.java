/*
 * Loads poster lists, either all posters of one product or one page of a sort, and sends a single
 * poster id to addPosterShare. Both list loaders parse the reply into DiscoverShareBean entries
 * and feed the same showDiscoverList. They pass null on any failure and stop when the fragment's
 * view is destroyed. The share call shows nothing to the view on success.
 */
package com.garralix.ptg.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.contract.DiscoverListView;
import com.garralix.ptg.contract.SettingApi;
import com.garralix.ptg.mvp.model.entity.DiscoverShareBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class DiscoverGalleryPresenter extends BasePresenter<SettingApi, DiscoverListView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DiscoverGalleryPresenter(SettingApi model, DiscoverListView rootView) {
        super(model, rootView);
    }

    public void loadShareList(final int productId) {
        // doOnSubscribe sits between the two subscribeOn calls. Subscription reaches it on the
        // main thread, so the loading indicator is shown there, while the subscribeOn(io) nearest
        // the source runs the request.
        mModel.getPostersByProduct(productId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showGalleryLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideGalleryLoading())
                .compose(RxLifecycleUtils
                        .bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                List<DiscoverShareBean> list = JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()), new TypeToken<List<DiscoverShareBean>>() {
                                });
                                mRootView.showDiscoverList(list);
                            } catch (JSONException e) {
                                // A JSONException is only printed. The view receives null and no
                                // error message.
                                e.printStackTrace();
                                mRootView.showDiscoverList(null);
                            }
                        } else {
                            // On a failure reply the list is cleared before the rtnInfo message is
                            // shown.
                            mRootView.showDiscoverList(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError passes the throwable to the injected RxErrorHandler before
                        // the list is cleared.
                        super.onError(e);
                        mRootView.showDiscoverList(null);
                    }
                });
    }

    /**
     * Called from doOnSubscribe. The disposable is not used, and only the view's loading indicator
     * is shown.
     */
    private void showGalleryLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideGalleryLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * sortId, pageNum and pageSize go to getPostersBySort unchanged. Each reply replaces the list through the same
     * showDiscoverList used by loadShareList, and is not appended to it.
     */
    public void loadSharePage(final int sortId, final int pageNum, final int pageSize) {
        // This uses the same threading, loading indicator and DESTROY_VIEW binding as
        // loadShareList. Only the model call and its arguments differ.
        mModel.getPostersBySort(sortId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showShareLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideShareLoading())
                .compose(RxLifecycleUtils
                        .bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                List<DiscoverShareBean> list = JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()), new TypeToken<List<DiscoverShareBean>>() {
                                });
                                mRootView.showDiscoverList(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.showDiscoverList(null);
                            }
                        } else {
                            mRootView.showDiscoverList(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showDiscoverList(null);
                    }
                });
    }

    private void showShareLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideShareLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void submitShareAction(int posterId) {
        // Unlike the list loaders, this call shows no loading indicator and is bound with
        // bindToLifecycle.
        mModel.addPosterShare(posterId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    // The reply is not read. A stream error still reaches the RxErrorHandler
                    // through the superclass.
                    @Override
                    public void onNext(BaseJson baseJson) {

                    }
                });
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
