/*
 * View contract handed the CommitOrderPersonSearchBean results of a person search to display.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.CommitOrderPersonSearchBean;

import java.util.List;

public interface PersonSearchView extends IView {
    void showPersonSearch(List<CommitOrderPersonSearchBean> cosBeanList);
}
