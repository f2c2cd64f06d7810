package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for statistics: a summary, per-type figures, daily, monthly and range queries.
 */
public interface StatisticsApiModel extends IModel {
    /**
     * 查询统计信息
     *
     * @return 统计信息Json
     */
    Observable<BaseJson> queryStatsSummary();

    /**
     * 查询统计数据
     *
     * @param type 类型
     * @param name 名称
     * @return 指定类型统计数据
     */
    Observable<BaseJson> queryStatsByType(int type, String name);

    /**
     * 查询每日统计
     *
     * @param year 年份
     * @return 每日统计
     */
    Observable<BaseJson> queryDailyStats(int year);

    /**
     * 查询每月统计
     *
     * @param day 日期
     * @return 每月统计
     */
    Observable<BaseJson> queryMonthlyStats(int day);

    /**
     * 查询区间统计
     *
     * @param type 类型
     * @param offset 偏移
     * @param size 数量
     * @return 区间统计
     */
    Observable<BaseJson> queryStatsRange(int type, int offset, int size);
}
