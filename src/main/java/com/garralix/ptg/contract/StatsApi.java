/*
 * Model contract with one stats query taking an index and a mode.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface StatsApi extends IModel {
    Observable<BaseJson> queryStats(int index,int mode);
}
