package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for the ranking of one type.
 */
public interface DiscoverRankDataSource extends IModel {
    /**
     * type selects which ranking is fetched.
     */
    Observable<BaseJson> getRankData(int type);
}
