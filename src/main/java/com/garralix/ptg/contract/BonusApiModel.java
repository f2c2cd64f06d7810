package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for bonus, deduction and adjustment figures by date.
 */
public interface BonusApiModel extends IModel {

    /**
     * 查询奖励
     *
     * @param year 年份
     * @param day 日期
     * @param month 月份
     *
     * @return 奖励
     */
    Observable<BaseJson> queryBonus(Integer year,
                                    Integer day,
                                    Integer month);

    /**
     * 查询扣减
     *
     * @param year 年份
     * @param month 月份
     * @param day 日期
     *
     * @return 扣减
     */
    Observable<BaseJson> queryDeduction(Integer year,
                                        Integer month,
                                        Integer day);

    /**
     * 查询调整
     *
     * @param year 年份
     * @param month 月份
     * @param day 日期
     *
     * @return 调整
     */
    Observable<BaseJson> queryAdjustment(Integer year,
                                         Integer month,
                                         Integer day);
}
