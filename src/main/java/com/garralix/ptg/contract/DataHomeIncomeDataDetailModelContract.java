package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract of the income details: the income list and the detail items of a type and date.
 */
public interface DataHomeIncomeDataDetailModelContract extends IModel {
    /**
     * This returns raw BaseJson, and the caller parses the list from it.
     */
    Observable<BaseJson> getIncomeList(int type, String date);

    /**
     * The type argument is passed to both calls, so callers pair them by type.
     */
    Observable<BaseJson> getIncomeDetail(int type, String date);
}
