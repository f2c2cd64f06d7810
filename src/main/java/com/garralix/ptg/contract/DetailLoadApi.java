/*
 * Model contract that loads a single detail record by its int id.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface DetailLoadApi extends IModel {
    Observable<BaseJson> loadDetailById(int id);
}
