package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for the record count and paged recent records.
 */
public interface RecordApiModel extends IModel {
    /**
     * 查询记录数量
     *
     * @return 记录数量
     */
    Observable<BaseJson> queryRecordCount();

    /**
     * 查询最近记录
     *
     * @param page 页数
     * @param rows 数量
     *
     * @return 记录列表
     */
    Observable<BaseJson> queryRecentRecords(int page,
                                            int rows);
}
