/*
 * Model contract to fetch records by int type and submit one record with ids, a count and a phone.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface RecordApi extends IModel {
    Observable<BaseJson> fetchRecords(int type);

    Observable<BaseJson> submitRecord(int customerId, int productId, int count, String phone);
}
