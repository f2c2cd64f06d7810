package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for loading one item by id and for a paged, filtered item query.
 */
public interface ItemQueryApi extends IModel {
    Observable<BaseJson> loadItemById(int id);
    /**
     * This takes both start and page, so callers must supply both paging values.
     */
    Observable<BaseJson> queryItems(int start, int pageSize, int page, int status, String limit);
}
