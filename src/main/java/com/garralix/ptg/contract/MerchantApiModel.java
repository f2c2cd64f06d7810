package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for the partner team list and its date and screen filter options.
 */
public interface MerchantApiModel extends IModel {
    /**
     * 查询团队列表
     *
     * @param productId 产品id
     * @param productType 产品类型
     * @param keyword 关键字
     * @param type 类型
     * @param sortType 排序方式
     * @param screen 筛选
     * @param dateStr 日期
     * @param pageNum 页码
     * @param pageSize 每页数量
     *
     * @return BaseJson
     */
    Observable<BaseJson> getTeamList(Integer productId,
                                     Integer productType,
                                     String keyword,
                                     Integer type,
                                     Integer sortType,
                                     Integer screen,
                                     String dateStr,
                                     int pageNum,
                                     int pageSize);

    /**
     * 查询团队日期选项
     *
     * @return BaseJson
     */
    Observable<BaseJson> getTeamDateList();

    /**
     * 查询团队筛选选项
     *
     * @return BaseJson
     */
    Observable<BaseJson> getTeamScreen();
}
