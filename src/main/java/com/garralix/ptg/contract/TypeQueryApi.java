/*
 * Model contract with one query by an int kind and a String limit.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface TypeQueryApi extends IModel {
    Observable<BaseJson> queryByType(int kind, String limit);
}
