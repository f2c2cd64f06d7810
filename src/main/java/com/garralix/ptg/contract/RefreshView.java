package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;

/**
 * View that is told to refresh; it takes no arguments.
 */
public interface RefreshView extends IView {
    void onRefresh();
}
