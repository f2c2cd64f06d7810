package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for merchant data and lookups of merchant types and statuses.
 */
public interface MerchantApiModel extends IModel {
    /**
     * 保存当前商户信息
     *
     * @param id 商户id
     * @param typeId 类型id
     * @param name 商户名
     * @param parentId 父id
     * @param levelId 上级id
     * @param status 状态
     * @param address 地址
     * @param page 页数
     * @param rows 行数
     *
     * @return BaseJson
     */
    Observable<BaseJson> saveMerchantInfo(Integer id,
                                          Integer typeId,
                                          String name,
                                          Integer parentId,
                                          Integer levelId,
                                          Integer status,
                                          String address,
                                          int page,
                                          int rows);

    /**
     * 查询商户类型信息
     *
     * @return BaseJson
     */
    Observable<BaseJson> queryMerchantTypes();

    /**
     * 查询商户状态列表
     *
     * @return BaseJson
     */
    Observable<BaseJson> queryMerchantStatus();
}
