package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for the notice list; reading or deleting takes a boxed, nullable notice id and group type.
 */
public interface ExchangeApi extends IModel {
    Observable<BaseJson> readOrDeleteNotice(Integer noticeId, Integer groupType, int type);

    /**
     * Three ints come before two Strings; order must match the implementation.
     */
    Observable<BaseJson> getNoticeList(int groupType, int pageNum, int pageSize, String createTime, String keyword);
}
