package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract of the rank list: the top list by product, data type and time type.
 */
public interface RankModelContract extends IModel {
    /**
     * Three ints in a row; swapping page and size compiles silently.
     */
    Observable<BaseJson> fetchStatistics(int platformId, int page, int size);
}
