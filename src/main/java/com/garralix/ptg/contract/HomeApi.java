package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Home model contract; none of these calls take arguments.
 */
public interface HomeApi extends IModel {
    Observable<BaseJson> getPartnerInfo();

    /**
     * getCurrentMonthData gives the month's figures; the banners come from getAdvertiseList.
     */
    Observable<BaseJson> getCurrentMonthData();

    Observable<BaseJson> getAdvertiseList();

    Observable<BaseJson> fetchNotice();

    Observable<BaseJson> fetchProducts();
}
