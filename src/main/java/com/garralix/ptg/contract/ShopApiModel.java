package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for the paged shop list and shop details.
 */
public interface ShopApiModel extends IModel {
    /**
     * 查询商户列表
     * @param page 页
     * @param size 数量
     * @param type 类型
     * @return 商户列表
     */
    Observable<BaseJson> queryShopList(int page,
                                       int size,
                                       int type);

    /**
     * 查询商户详情
     * @param shopId 商户id
     * @return 商户详情
     */
    Observable<BaseJson> queryShopDetail(int shopId);
}
