/*
 * View contract that shows a hint string and reports a delivery success.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;

public interface SuccessView extends IView {
    void showHint(String hint);

    void deliverSuccess();
}
