/*
 * View contract that is handed a list of OrganizationChangeListBean entries to display.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.OrganizationChangeListBean;

import java.util.List;

public interface ChangeListView extends IView {
    void showChangeList(List<OrganizationChangeListBean> organizationChangeListBeanList);
}
