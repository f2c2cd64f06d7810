package com.garralix.ptg.contract.model;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for one page of orders by status, and deleting an order.
 */
public interface OrderListPageModelContract extends IModel {
    /**
     * Three ints in a row; swapping them compiles silently.
     */
    Observable<BaseJson> queryOrderList(int orderStatus, int pageNum, int pageSize);

    /**
     * Takes the order id, not a row position.
     */
    Observable<BaseJson> deleteOrder(int orderId);
}
