package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for the paged shop statistics list and a single detail.
 */
public interface ShopStatApiModel extends IModel {
    /**
     * 查询商户统计列表
     * @param page 页
     * @param size 数量
     * @param status 状态
     * @return 商户统计列表
     */
    Observable<BaseJson> queryShopStatList(int page,
                                           int size,
                                           int status);

    /**
     * 查询商户统计详情
     * @param id id
     * @return 商户统计详情
     */
    Observable<BaseJson> queryShopStatDetail(int id);
}
