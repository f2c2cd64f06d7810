/*
 * View contract with two no-argument callbacks: show a retry, and retry.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;

public interface RetryView extends IView {
    void showRetry();

    void onRetry();
}
