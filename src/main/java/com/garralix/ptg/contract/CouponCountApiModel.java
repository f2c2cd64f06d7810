package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract that counts coupons for one coupon id.
 */
public interface CouponCountApiModel extends IModel {
    /**
     * 统计卡券数量
     *
     * @param couponId 卡券编号
     *
     * @return BaseJson
     */
    Observable<BaseJson> queryCouponCount(int couponId);
}
