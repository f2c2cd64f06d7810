package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for saving a coupon batch.
 */
public interface CouponBatchApiModel extends IModel {
    /**
     * 保存批次信息
     *
     * @param id id
     * @param productId 产品id
     * @param original 原始
     * @param current 当前
     * @param status 状态
     * @return 保存结果
     */
    Observable<BaseJson> saveCouponBatch(Integer id,
                                         Integer productId,
                                         Integer quantity,
                                         int total,
                                         String original,
                                         int current,
                                         int status);
}
