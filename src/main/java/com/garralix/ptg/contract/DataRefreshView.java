/*
 * View contract with a single argument-free callback asking the view to refresh.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;

public interface DataRefreshView extends IView {
    void refreshData();
}
