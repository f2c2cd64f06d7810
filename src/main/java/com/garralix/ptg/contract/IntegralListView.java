/*
 * View contract for the points record list: a presenter sends the record beans, the filter entries
 * as plain strings, an empty state call, and a call that ends the refresh.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.IntegralListBean;

import java.util.List;

public interface IntegralListView extends IView {

    /**
     * 显示积分记录列表
     *
     * @param integralListBeans 积分记录列表数据
     */
    void showIntegralList(List<IntegralListBean> integralListBeans);

    /**
     * 显示空状态
     */
    void showEmptyState();

    /**
     * 显示筛选条目
     *
     * @param filterItems 筛选条目列表
     */
    void showFilterItems(List<String> filterItems);

    /**
     * 完成刷新
     */
    void finishRefresh();
}
