package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Paged model contract; the page argument comes last in both calls.
 */
public interface PagedApi extends IModel {
    Observable<BaseJson> fetchPagedList(int categoryId, int type, int page);

    Observable<BaseJson> fetchPage(int id, int page);
}
