/*
 * View contract with one call that hands the list of withdrawal beans to the screen for display.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.TakeMoneyListBean;

import java.util.List;

public interface TakeMoneyListView extends IView {
    /**
     * 显示提现列表数据
     *
     * @param takeMoneyListBeans 提现列表数据
     */
    void showTakeMoneyList(List<TakeMoneyListBean> takeMoneyListBeans);
}
