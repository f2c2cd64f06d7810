package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for the group summary of a given year and month.
 */
public interface GroupApiModel extends IModel {
    /**
     * 查询分组统计
     *
     * @param year 年份
     * @param month 月份
     */
    Observable<BaseJson> queryGroupSummary(int year,
                                           int month);
}
