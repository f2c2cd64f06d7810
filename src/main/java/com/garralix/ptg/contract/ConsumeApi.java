/*
 * Model contract of three calls that fetch, query and submit by int keys, each returning an
 * Observable of BaseJson.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface ConsumeApi extends IModel {
    Observable<BaseJson> fetchConsume(int code);

    Observable<BaseJson> queryConsume(int id);

    Observable<BaseJson> submitConsume(int id, String code);
}
