package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for a filtered, paged list query that takes a status int.
 */
public interface ListQueryApi extends IModel {
    Observable<BaseJson> queryList(int page, int size, String limit, String order, int status);
}
