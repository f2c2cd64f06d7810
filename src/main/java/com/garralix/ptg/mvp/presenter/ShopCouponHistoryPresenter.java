/*
 * Holds a UserApiModel and a ReportView together with the standard injected collaborators, but
 * sends no requests of its own. Its only behaviour is releasing those collaborators when
 * destroyed.
 */
package com.garralix.ptg.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.contract.UserApiModel;
import com.garralix.ptg.contract.ReportView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ShopCouponHistoryPresenter extends BasePresenter<UserApiModel, ReportView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ShopCouponHistoryPresenter(UserApiModel model, ReportView rootView) {
        super(model, rootView);
    }


    /**
     * Runs the base cleanup first, then drops the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
