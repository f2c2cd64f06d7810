package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for coupon batch queries.
 */
public interface CouponApiModel extends IModel {
    /**
     * 查询券批次
     *
     * @param status 状态
     * @param page 页数
     * @param rows 行数
     * @return 券批次列表
     */
    Observable<BaseJson> queryCouponBatch(Integer status,
                                          int page,
                                          int rows);
}
