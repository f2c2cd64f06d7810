package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for committing an order, its statistics and its paged list.
 */
public interface CommitOrderContract extends IModel {
    /**
     * coupon is boxed and may be null. id, stock and priceId cannot be.
     */
    Observable<BaseJson> commitOrder(int id, int stock, int priceId, String address, Integer coupon, String name, String phone, String detail, String contact, String shop);

    Observable<BaseJson> getOrderStatistics(Integer shopId, Integer type);

    /**
     * shopId and status are boxed and may be null. order, size and page are required.
     */
    Observable<BaseJson> getOrderPage(Integer shopId, Integer status, int order, int size, int page, String name);
}
