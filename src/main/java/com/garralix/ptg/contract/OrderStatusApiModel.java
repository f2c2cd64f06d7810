package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for one order's status, looked up by an int id.
 */
public interface OrderStatusApiModel extends IModel {
    /**
     * 查询订单状态
     *
     * @param id id
     * @return 订单状态
     */
    Observable<BaseJson> queryOrderStatus(int id);
}
