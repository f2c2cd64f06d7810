/*
 * Model contract for a product detail fetch and an order submit.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface ProductApi extends IModel {
    Observable<BaseJson> fetchProductDetail(String data);

    /**
     * addressId is a boxed Integer and so admits null; the other arguments are primitives.
     */
    Observable<BaseJson> submitOrder(int data, double page, int size, int upgradeId, Integer addressId);
}
