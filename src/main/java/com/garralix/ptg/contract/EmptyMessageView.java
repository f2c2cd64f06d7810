/*
 * View contract with one call that shows the empty message state.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;

public interface EmptyMessageView extends IView {
    /**
     * 显示空消息
     */
    void showEmptyMessage();
}
