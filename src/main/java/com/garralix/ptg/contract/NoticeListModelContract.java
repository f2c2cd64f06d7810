package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract of the notice list: a page of notices, the unread counts, reading or deleting one, reading all.
 */
public interface NoticeListModelContract extends IModel {
    /**
     * groupType is a primitive int here, unlike in readOrDeleteNotice, so it must be given.
     */
    Observable<BaseJson> readAllNotices(int groupType);

    /**
     * Takes no group type, unlike the other requests here.
     */
    Observable<BaseJson> getUnreadNum();

    /**
     * The first two arguments are boxed Integers, so callers may pass null.
     */
    Observable<BaseJson> readOrDeleteNotice(Integer noticeId, Integer groupType, int type);

    /**
     * Three ints in a row; their order must match the implementation.
     */
    Observable<BaseJson> getNoticeList(int groupType, int pageNum, int pageSize, String createTime, String keyword);
}
