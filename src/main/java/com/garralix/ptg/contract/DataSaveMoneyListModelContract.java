package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract with the one request of the money waiting to be granted; it takes no arguments.
 */
public interface DataSaveMoneyListModelContract extends IModel {
    /**
     * The result is raw BaseJson, and the caller parses the income from it.
     */
    Observable<BaseJson> getWaitGrantIncome();
}
