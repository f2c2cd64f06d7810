/*
 * View contract handed one OrganizationChangeDetailBean to display.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.OrganizationChangeDetailBean;

public interface OrganizationChangeDetailView extends IView {
    void showChangeDetail(OrganizationChangeDetailBean organizationChangeDetailBean);
}
