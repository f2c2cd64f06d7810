package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for paged integral records with filters and a date range.
 */
public interface IntegralApi extends IModel {
    /**
     * start and end are Strings, so date formatting is left to the caller.
     */
    Observable<BaseJson> fetchIntegralRecords(int page, int size, int status, int type, String start, String end, int account);
}
