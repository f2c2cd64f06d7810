/*
 * Serves the product-move screen through Requests.run. requestProductList parses the answer's data
 * into SelectChangeProductBean items for the view. requestChangeProduct sends one serial's move
 * and, on success, tells the view to clear its product list instead of showing a result.
 */
package com.garralix.ptg.mvp.presenter;

import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.SelectChangeProductListApi;
import com.garralix.ptg.contract.SelectChangeProductListView;
import com.garralix.ptg.mvp.model.entity.SelectChangeProductBean;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;


/**
 * The products a machine may move to, and the move of one machine.
 */
public class SelectChangeProductListPresenter extends BasePresenter<SelectChangeProductListApi, SelectChangeProductListView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public SelectChangeProductListPresenter(SelectChangeProductListApi model, SelectChangeProductListView rootView) {
        super(model, rootView);
    }

    public void requestProductList(int oldProductId) {
        // The old product id is sent so the answer lists the products for that machine's current
        // product.
        request(mModel.getSelectChangeProductList(oldProductId),
                baseJson -> mRootView.showProductList(JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()),
                        new TypeToken<List<SelectChangeProductBean>>() {
                        })));
    }

    public void requestChangeProduct(int oldProductId, int newProductId, String machineSn) {
        // The answer's data is not read; clearProductList is the only signal of a successful move.
        request(mModel.queryChangeProduct(oldProductId, newProductId, machineSn), baseJson -> mRootView.clearProductList());
    }

    /**
     * Both requests hand the same view and error handler to Requests.run.
     */
    private void request(Observable<BaseJson> call, Requests.OnSuccess onSuccess) {
        Requests.run(call, mRootView, mErrorHandler, onSuccess);
    }
}
