/*
 * View contract with one call that shows the empty notice state.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;

public interface NoticeView extends IView {
    /**
     * 显示空公告
     */
    void showEmptyNotice();
}
