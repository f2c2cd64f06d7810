/*
 * Model contract for a paged query filtered by an int startTime, a location and an obj string.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface FilteredApi extends IModel {
    Observable<BaseJson> queryFiltered(int startTime,String location,int page,String obj);
}
