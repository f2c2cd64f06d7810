package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for monthly performance by page.
 */
public interface PerformanceMonthDataModelContract extends IModel {
    /**
     * Four ints in a row; their order must match the implementation.
     */
    Observable<BaseJson> loadMonthPerformance(int dateType, int companyId, int start, int pageSize);
}
