/*
 * Presenter for an order list view that issues no requests of its own. It only passes the model
 * and view to BasePresenter and, in onDestroy, releases four framework references after the base
 * cleanup. Nothing in this class assigns those four fields.
 */
package com.garralix.ptg.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.mvp.model.OrderListModel;
import com.garralix.ptg.contract.OrderListView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class OrderListPresenter extends BasePresenter<OrderListModel, OrderListView> {
    RxErrorHandler rxErrorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public OrderListPresenter(OrderListModel model, OrderListView rootView) {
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
