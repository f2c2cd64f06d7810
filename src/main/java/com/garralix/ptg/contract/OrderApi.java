package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * page and index are sent as strings while size is an int, so callers format them before the call.
 */
public interface OrderApi extends IModel {
    Observable<BaseJson> queryOrders(int size, String page, String index);
    Observable<BaseJson> loadOrderSummary();
}
