/*
 * Model contract with one query taking an int kind and an int index.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface CountsApi extends IModel {
    Observable<BaseJson> queryCounts(int kind, int index);
}
