package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for the data tab's figures. productId and productType are boxed and may be null.
 */
public interface DataModelContract extends IModel {
    /**
     * 查询数据首页
     *
     * @param productId 产品id
     * @param productType 产品类型
     * @param type 类型
     * @param dateStr 日期
     *
     * @return 数据首页
     */
    Observable<BaseJson> getDataIndex(Integer productId,
                                      Integer productType,
                                      int type,
                                      String dateStr);
}
