/*
 * View callbacks for a notice list: read with an int page, the notice beans, and an unread count.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.NoticeBean;

import java.util.List;

public interface NoticeListView extends IView {
    void read(int page);

    void showNotices(List<NoticeBean> data);

    void showUnreadCount(int count);
}
