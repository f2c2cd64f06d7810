package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for the income of one month, by its income id.
 */
public interface ProfitsDetailMonthModelContract extends IModel {
    /**
     * 查询收益详情
     *
     * @param incomeId 收益id
     *
     * @return BaseJson
     */
    Observable<BaseJson> getIncome(int incomeId);
}
