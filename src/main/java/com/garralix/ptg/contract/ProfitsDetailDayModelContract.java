package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for the income of one day, by its id.
 */
public interface ProfitsDetailDayModelContract extends IModel {
    /**
     * 查询某日收益
     *
     * @param incomeOfDayId 收益日id
     * @return 当日收益
     */
    Observable<BaseJson> getIncomeOfDay(int incomeOfDayId);
}
