package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for orders: detail, list, submission and cancellation.
 */
public interface OrderApiModel extends IModel {

    /**
     * 查询详情
     *
     * @param id 详情id
     * @return 详情
     */
    Observable<BaseJson> queryOrderDetail(String id);

    /**
     * 查询订单列表
     *
     * @return 订单列表
     */
    Observable<BaseJson> queryOrderList();

    /**
     * 提交订单
     *
     * @return 提交结果
     */
    Observable<BaseJson> submitOrder(String recoveryId,
                                     String rate,
                                     String totalAmount,
                                     String content,
                                     String quantity,
                                     String unitPrice,
                                     String totalPrice,
                                     String totalNumber,
                                     String orderId);

    /**
     * 取消订单
     *
     * @param orderId 订单id
     */
    Observable<BaseJson> cancelOrder(String orderId);
}
