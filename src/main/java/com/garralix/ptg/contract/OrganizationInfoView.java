/*
 * View contract through which the loaded organization info bean is passed to the screen.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.OrganizationInfoBean;

public interface OrganizationInfoView extends IView {
    /**
     * 显示机构信息
     *
     * @param organizationInfoBean 机构信息
     */
    void showOrganizationInfo(OrganizationInfoBean organizationInfoBean);
}
