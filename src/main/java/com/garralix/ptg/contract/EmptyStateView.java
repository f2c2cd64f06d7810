/*
 * View contract with one argument-free callback for showing an empty state.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;

public interface EmptyStateView extends IView {
    void showEmptyView();
}
