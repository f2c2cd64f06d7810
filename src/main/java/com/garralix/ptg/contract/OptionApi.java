/*
 * Model contract to load options, or to query them with boxed, nullable start and page values.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface OptionApi extends IModel {
    Observable<BaseJson> loadOptions();
    Observable<BaseJson> queryOptions(Integer start, Integer page);
}
