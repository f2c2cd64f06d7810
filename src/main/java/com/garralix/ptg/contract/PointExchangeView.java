/*
 * View contract for the points exchange confirm step: the screen gets the list of confirm beans,
 * the exchange count as an int, and a call that shows success.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.PointExchangeConfirmBean;

import java.util.List;

public interface PointExchangeView extends IView {
    /**
     * 显示兑换列表
     *
     * @param exchangeConfirmBeans 兑换列表
     */
    void showExchangeConfirm(List<PointExchangeConfirmBean> exchangeConfirmBeans);

    /**
     * 显示兑换数量
     *
     * @param exchangeCount 兑换数量
     */
    void showExchangeCount(int exchangeCount);

    /**
     * 显示兑换成功
     */
    void showExchangeSuccess();
}
