package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Home model contract; none of these calls take arguments.
 */
public interface HomeApi extends IModel {
    Observable<BaseJson> fetchBanner();

    /**
     * getData is a separate call from fetchHomeSummary.
     */
    Observable<BaseJson> getData();

    Observable<BaseJson> fetchHomeSummary();

    Observable<BaseJson> fetchNotice();

    Observable<BaseJson> fetchProducts();
}
