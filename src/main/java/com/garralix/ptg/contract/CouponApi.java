package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract with two coupon fetch calls that take no arguments.
 */
public interface CouponApi extends IModel {
    Observable<BaseJson> fetchCoupons();

    Observable<BaseJson> fetchAll();
}
