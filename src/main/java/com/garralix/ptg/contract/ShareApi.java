/*
 * Model contract with one call that records a share by id, type and device.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface ShareApi extends IModel {
    Observable<BaseJson> shareRecord(int id, int type, String device);
}
