/*
 * Fetches the products that a given product can be changed to and gives the view the parsed list.
 * The request's threads and error handling are left to Requests.run, which gets the view and the
 * injected error handler.
 */
package com.garralix.ptg.mvp.presenter;

import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.ChangeProductApi;
import com.garralix.ptg.contract.ChangeProductView;
import com.garralix.ptg.mvp.model.entity.ChangeProductBean;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The product change confirm: the products that the current one can change to.
 */
public class ChangeProductPresenter extends BasePresenter<ChangeProductApi, ChangeProductView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ChangeProductPresenter(ChangeProductApi model, ChangeProductView rootView) {
        super(model, rootView);
    }

    public void requestProductList(int productId) {
        // The callback gets the answer, writes its data back to a JSON string and parses it as
        // ChangeProductBean items through the TypeToken.
        Requests.run(mModel.getChangeProductList(productId), mRootView, mErrorHandler,
                baseJson -> mRootView.showProductList(JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()),
                        new TypeToken<List<ChangeProductBean>>() {
                        })));
    }
}
