package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for team statistics and the paged member list.
 */
public interface TeamApiModel extends IModel {
    /**
     * 查询团队数据
     *
     * @param year 年份
     * @param day 日期
     * @param month  月份
     * @return 团队数据
     */
    Observable<BaseJson> queryTeamStats(int year,
                                        int day,
                                        int month);

    /**
     * 查询团队成员
     *
     * @param page 页数
     * @param rows 数量
     *
     * @return 团队成员
     */
    Observable<BaseJson> queryTeamMembers(int page,
                                          int rows);
}
