/*
 * View contract through which a presenter hands one loaded business detail bean to the screen.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.BusinessDetailBean;

public interface BusinessDetailView extends IView {
    /**
     * 显示业务详情
     *
     * @param businessDetail 业务详情数据
     */
    void showBusinessDetail(BusinessDetailBean businessDetail);
}
