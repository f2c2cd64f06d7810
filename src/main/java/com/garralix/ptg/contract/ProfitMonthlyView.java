/*
 * View contract that hands one month's profit detail bean to the screen in one call.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.ProfitsDetailMonthBean;

public interface ProfitMonthlyView extends IView {
    /**
     * 显示每月收益
     *
     * @param profitsDetailMonthBean 每月收益数据
     */
    void showMonthlyProfit(ProfitsDetailMonthBean profitsDetailMonthBean);
}
