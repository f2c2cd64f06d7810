package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for record queries by date or by name.
 */
public interface RecordQueryApi extends IModel {
    /**
     * endTime is an int while day and year are strings, so callers pass mixed types.
     */
    Observable<BaseJson> queryRecordsByDate(int endTime, String keyword, String day, String year);
    Observable<BaseJson> queryRecordsByName(String name, int month, String year);
}
