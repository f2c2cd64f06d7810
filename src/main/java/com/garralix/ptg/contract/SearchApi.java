/*
 * Model contract to fetch search history without arguments and to search products by keyword.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface SearchApi extends IModel {
    Observable<BaseJson> fetchSearchHistory();

    Observable<BaseJson> searchProducts(String keyword);
}
