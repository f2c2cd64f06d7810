/*
 * View callbacks for notices: an empty state, or an error with its message.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;

public interface NoticeErrorView extends IView {
    void showNoticeEmpty();

    void showNoticeError(String message);
}
