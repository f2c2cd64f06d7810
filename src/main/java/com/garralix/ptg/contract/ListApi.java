/*
 * Model contract with one paged list request taking a page and a size.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface ListApi extends IModel {
    Observable<BaseJson> loadList(int page, int size);
}
