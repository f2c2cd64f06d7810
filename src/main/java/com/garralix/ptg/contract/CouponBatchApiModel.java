package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for a partner's paged team data.
 */
public interface CouponBatchApiModel extends IModel {
    /**
     * 查询团队伙伴数据
     *
     * @param subPartnerId 下级伙伴id
     * @param productId 产品id
     * @param productType 产品类型
     * @param type 类型
     * @param dateStr 日期
     * @param pageNum 页码
     * @param pageSize 每页数量
     * @return 伙伴数据
     */
    Observable<BaseJson> getTeamPartnerData(Integer subPartnerId,
                                            Integer productId,
                                            Integer productType,
                                            int type,
                                            String dateStr,
                                            int pageNum,
                                            int pageSize);
}
