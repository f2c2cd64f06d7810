package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.PartnerListBean;
import com.garralix.ptg.mvp.model.entity.PartnerListFilterBean;

import java.util.List;

/**
 * View contract for the partner list with a count, filter options and selected filters.
 */
public interface PartnerListView extends IView {

    /**
     * 显示合伙人列表
     *
     * @param partnerListBeans 合伙人列表
     */
    void showPartnerList(List<PartnerListBean> partnerListBeans);

    /**
     * 显示合伙人统计数量
     *
     * @param partnerCount 合伙人统计数量
     */
    void showPartnerCount(int partnerCount);

    /**
     * 显示合伙人筛选选项
     *
     * @param partnerListFilterBeans 合伙人筛选
     */
    void showFilterOptions(List<PartnerListFilterBean> partnerListFilterBeans);

    /**
     * 显示已选择筛选选项
     *
     * @param partnerListFilterSelectedBeans 已选择筛选选项
     */
    void showSelectedFilters(List<PartnerListFilterBean> partnerListFilterSelectedBeans);
}
