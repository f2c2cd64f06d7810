package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for category loading, name lookup, a full load and a range query.
 */
public interface CategoryApi extends IModel {
    Observable<BaseJson> loadCategory(int pageSize);
    /**
     * pageSize comes first here, before the market string.
     */
    Observable<BaseJson> queryCategoryByName(int pageSize,String market);
    Observable<BaseJson> loadAllCategories();
    Observable<BaseJson> queryCategoryRange(int startTime,int level,int pageSize);
}
