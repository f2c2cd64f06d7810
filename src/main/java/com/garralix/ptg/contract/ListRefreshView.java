package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract that asks the screen to reload its list.
 */
public interface ListRefreshView extends IView {
    void refreshList();
}
