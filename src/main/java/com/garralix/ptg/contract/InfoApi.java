/*
 * Model contract with a single no-argument call that loads info.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface InfoApi extends IModel {
    Observable<BaseJson> loadInfo();
}
