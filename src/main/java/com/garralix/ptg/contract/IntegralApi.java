package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for paged trade records with filters and a date range.
 */
public interface IntegralApi extends IModel {
    /**
     * startTime and endTime are Strings, so date formatting is left to the caller.
     */
    Observable<BaseJson> getTradeList(int productId, int merchantId, int pageNum, int pageSize, String startTime, String endTime, int tradeType);
}
