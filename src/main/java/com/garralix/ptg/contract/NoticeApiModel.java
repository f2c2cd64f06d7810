package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for notices, paged by page number only.
 */
public interface NoticeApiModel extends IModel {
    /**
     * 查询公告列表
     * @param page 页码
     * @return 公告列表
     */
    Observable<BaseJson> queryNoticeList(int page);
}
