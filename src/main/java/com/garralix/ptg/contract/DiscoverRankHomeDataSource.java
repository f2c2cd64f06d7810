package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for the default ranking.
 */
public interface DiscoverRankHomeDataSource extends IModel {
    /**
     * This has no type argument, unlike DiscoverRankDataSource.getRankData.
     */
    Observable<BaseJson> getData();
}
