/*
 * Holds the injected dependencies for a screen whose view type is EmptyView. It makes no requests
 * to its model and only clears those dependencies when destroyed.
 */
package com.garralix.ptg.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.contract.DiscoverShareDataSource;
import com.garralix.ptg.contract.EmptyView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class DiscoverSharePresenter extends BasePresenter<DiscoverShareDataSource, EmptyView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DiscoverSharePresenter(DiscoverShareDataSource model, EmptyView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and drops all four injected references.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
