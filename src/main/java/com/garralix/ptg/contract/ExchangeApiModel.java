package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for exchange records and cancelling an exchange.
 */
public interface ExchangeApiModel extends IModel {
    /**
     * 查询兑换记录
     *
     * @param page 页数
     * @param rows 行数
     * @return 兑换记录列表
     */
    Observable<BaseJson> queryExchangeRecords(int page,
                                              int rows);

    /**
     * 取消兑换
     */
    Observable<BaseJson> cancelExchange(int id);
}
