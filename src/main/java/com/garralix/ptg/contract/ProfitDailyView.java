/*
 * View contract that hands one day's profit detail bean to the screen in one call.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.ProfitsDetailDayBean;

public interface ProfitDailyView extends IView {
    /**
     * 显示每日分润
     *
     * @param profitsDetailDayBean 每日分润数据
     */
    void showDailyProfit(ProfitsDetailDayBean profitsDetailDayBean);
}
