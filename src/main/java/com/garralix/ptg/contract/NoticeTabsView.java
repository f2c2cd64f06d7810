package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.NoticeBean;
import com.garralix.ptg.mvp.model.entity.NoticeRedBean;

import java.util.List;

/**
 * View contract for notices: a read callback, all read, a removal, a red marker and a list.
 */
public interface NoticeTabsView extends IView {
    /**
     * Takes only a count.
     */
    void read(int count);

    void setNoticesRead(int type);

    void showNoticeRed(NoticeRedBean data);

    void showNotices(List<NoticeBean> data);

    /**
     * Removes one row by its position, not by a notice id.
     */
    void removeNotice(int position);
}
