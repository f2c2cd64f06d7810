/*
 * View contract for the coupon exchange screen: a presenter passes either the loaded list of
 * exchange record beans or an error message text to show.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.CouponBatchExchangeRecordBean;

import java.util.List;

public interface CouponExchangeView extends IView {

    /**
     * 显示兑换记录列表
     *
     * @param couponBatchExchangeRecordBeans 兑换记录列表数据
     */
    void showExchangeRecords(List<CouponBatchExchangeRecordBean> couponBatchExchangeRecordBeans);

    /**
     * 显示错误信息
     *
     * @param message 错误信息
     */
    void showExchangeError(String message);
}
