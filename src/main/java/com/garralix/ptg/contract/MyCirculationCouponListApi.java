package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for circulation coupons: paged list, exchange by status, available coupons, detail and total.
 */
public interface MyCirculationCouponListApi extends IModel {
    /**
     * category, pid and id are boxed and may be null; page and limit are primitive ints and must
     * be given.
     */
    Observable<BaseJson> queryCirculationCoupons(int page, int limit, Integer category, Integer pid, Integer id);

    Observable<BaseJson> queryCirculationCouponsByStatus(int status);

    Observable<BaseJson> queryAvailableCirculationCoupons();

    Observable<BaseJson> getCirculationCouponDetail(int id);

    Observable<BaseJson> queryCirculationCouponTotal();
}
