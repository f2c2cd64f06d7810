package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for partners: a paged list, summary figures and details.
 */
public interface PartnerApiModel extends IModel {
    /**
     * 我的合伙人列表
     *
     * @param page 页码
     * @param rows 行数
     * @return 我的合伙人列表
     */
    Observable<BaseJson> queryPartnerList(int page,
                                          int rows);

    /**
     * 查询合伙人统计
     *
     * @return 合伙人统计
     */
    Observable<BaseJson> getData();

    /**
     * 合伙人详情
     *
     * @param type 类型
     * @param partnerId 合伙人id
     * @return 合伙人详情
     */
    Observable<BaseJson> queryPartnerDetail(int type,
                                            String partnerId);
}
