/*
 * Model contract with one report request keyed by a device string, a user id and a type.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface ReportApi2 extends IModel {
    Observable<BaseJson> fetchReport(String device, int userId, int type);
}
