package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for payments. Every call returns the raw BaseJson wrapper and leaves parsing to
 * the caller.
 */
public interface PaymentApiModel extends IModel {
    /**
     * 创建机器支付券订单
     *
     * @param productId 产品id
     * @param quantity 数量
     * @param totalAmount 总金额
     * @param payPassword 支付密码
     * @param payModelId 支付方式ID
     *
     * @return BaseJson
     */
    Observable<BaseJson> createMachineTicketOrder(int productId,
                                                  int quantity,
                                                  double totalAmount,
                                                  String payPassword,
                                                  int payModelId);

    /**
     * 查询支付列表
     *
     * @return BaseJson
     */
    Observable<BaseJson> queryPaymentList();

    /**
     * 去购买机器支付券
     *
     * @return BaseJson
     */
    Observable<BaseJson> toBuyMachineTicket();
}
