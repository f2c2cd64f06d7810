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
     * 提交支付
     *
     * @param businessId 业务id
     * @param businessType 业务类型
     * @param totalFee 支付金额
     * @param body 支付描述
     * @param payType 支付方式
     *
     * @return BaseJson
     */
    Observable<BaseJson> submitPayment(int businessId,
                                       int businessType,
                                       double totalFee,
                                       String body,
                                       int payType);

    /**
     * 查询支付列表
     *
     * @return BaseJson
     */
    Observable<BaseJson> queryPaymentList();

    /**
     * 查询支付信息
     *
     * @return BaseJson
     */
    Observable<BaseJson> queryPaymentInfo();
}
