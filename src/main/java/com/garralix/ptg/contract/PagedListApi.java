/*
 * Model contract for a plain paged list query by page number and page size.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface PagedListApi extends IModel {
    Observable<BaseJson> loadPagedList(int page, int pageSize);
}
