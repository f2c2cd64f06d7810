package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for loading orders by page number and page size.
 */
public interface OrderListApi extends IModel {
    Observable<BaseJson> fetchOrders(int page, int size);
}
