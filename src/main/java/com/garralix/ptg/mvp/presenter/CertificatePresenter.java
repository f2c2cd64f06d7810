/*
 * Hands the model and view to BasePresenter and receives an error handler, the Application, an
 * image loader and the AppManager by field injection. It defines no methods beyond the
 * constructor.
 */
package com.garralix.ptg.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.contract.CertificateView;
import com.garralix.ptg.contract.SimpleApiModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The certificate screen's presenter; its model has no requests, so it has nothing to load.
 */
public class CertificatePresenter extends BasePresenter<SimpleApiModel, CertificateView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CertificatePresenter(SimpleApiModel model, CertificateView rootView) {
        super(model, rootView);
    }
}
