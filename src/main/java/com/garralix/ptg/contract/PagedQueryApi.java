package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for paged queries, with and without a status filter.
 */
public interface PagedQueryApi extends IModel {
    Observable<BaseJson> queryPage(int page, int size, String limit, boolean order, int type);
    /**
     * Same arguments as queryPage with status inserted after limit; order stays a boolean.
     */
    Observable<BaseJson> queryPageByStatus(int page, int size, String limit, int status, boolean order, int type);
}
