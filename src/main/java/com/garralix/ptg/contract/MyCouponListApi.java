package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for ordinary coupons: paged list, available coupons, detail and total.
 */
public interface MyCouponListApi extends IModel {
    /**
     * Same arguments as the circulation coupon query; category, pid and id may be null.
     */
    Observable<BaseJson> queryCoupons(int page, int limit, Integer category, Integer pid, Integer id);

    Observable<BaseJson> queryAvailableCoupons();

    Observable<BaseJson> getCouponDetail(int id);

    Observable<BaseJson> queryCouponTotal();
}
