package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for the poster gallery: posters by product or by sort, and counting a poster's share.
 */
public interface SettingApi extends IModel {
    Observable<BaseJson> getPostersByProduct(int productId);

    Observable<BaseJson> addPosterShare(int posterId);

    /**
     * Takes a page and a page size in addition to the sort id.
     */
    Observable<BaseJson> getPostersBySort(int sortId, int page, int rows);
}
