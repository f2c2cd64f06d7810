package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for one partner's team detail and its daily money and person trends.
 */
public interface BonusApiModel extends IModel {

    /**
     * 查询伙伴详情
     *
     * @param productId 产品id
     * @param subPartnerId 下级伙伴id
     * @param productType 产品类型
     *
     * @return 伙伴详情
     */
    Observable<BaseJson> getTeamDetail(Integer productId,
                                       Integer subPartnerId,
                                       Integer productType);

    /**
     * 查询伙伴每日金额走势
     *
     * @param subPartnerId 下级伙伴id
     * @param productId 产品id
     * @param productType 产品类型
     *
     * @return 金额走势
     */
    Observable<BaseJson> getPartnerMoneyTrend(Integer subPartnerId,
                                              Integer productId,
                                              Integer productType);

    /**
     * 查询伙伴每日人数走势
     *
     * @param subPartnerId 下级伙伴id
     * @param productId 产品id
     * @param productType 产品类型
     *
     * @return 人数走势
     */
    Observable<BaseJson> getPartnerPersonTrend(Integer subPartnerId,
                                               Integer productId,
                                               Integer productType);
}
