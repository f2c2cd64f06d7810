/*
 * Holds a PlaceholderApi model and a ReservedView but issues no requests. It only forwards both to
 * BasePresenter and, in onDestroy, nulls four framework fields after the base cleanup. No field
 * here is assigned in this class.
 */
package com.garralix.ptg.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.contract.PlaceholderApi;
import com.garralix.ptg.contract.ReservedView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class OrganizationChangeListPresenter extends BasePresenter<PlaceholderApi, ReservedView> {
    RxErrorHandler rxErrorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public OrganizationChangeListPresenter(PlaceholderApi model, ReservedView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
