/*
 * View contract with a single argument-free callback for a loading state.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;

public interface LoadingView extends IView {
    void showLoadingState();
}
