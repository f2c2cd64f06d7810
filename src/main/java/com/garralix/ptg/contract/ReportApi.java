package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for a report query and a paged query.
 */
public interface ReportApi extends IModel {
    /**
     * month is a string while year is an int, so the two are formatted differently.
     */
    Observable<BaseJson> queryReport(int type, int total, int start, int year, int remainder, String month);
    Observable<BaseJson> queryPaged(int count, int page, String limit);
}
