package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for paged statistics for one platform id.
 */
public interface AccountApi2 extends IModel {
    Observable<BaseJson> fetchStatistics(int platformId, int page, int size);
}
