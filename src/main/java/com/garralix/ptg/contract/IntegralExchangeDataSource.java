package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for the points exchange page and its start call.
 */
public interface IntegralExchangeDataSource extends IModel {
    /**
     * Neither this nor startExchange takes any arguments.
     */
    Observable<BaseJson> fetchApplyPage();

    Observable<BaseJson> startExchange();
}
