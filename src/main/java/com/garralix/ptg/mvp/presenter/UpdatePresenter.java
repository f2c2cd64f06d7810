/*
 * Connects a MarkerApi model with a MarkerView2 view through BasePresenter and sends no requests
 * of its own. Apart from construction, its only work is clearing its four reference fields in
 * onDestroy after the base teardown.
 */
package com.garralix.ptg.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.contract.MarkerApi;
import com.garralix.ptg.contract.MarkerView2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UpdatePresenter extends BasePresenter<MarkerApi, MarkerView2> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public UpdatePresenter(MarkerApi model, MarkerView2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
