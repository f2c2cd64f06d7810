package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract that fetches personal time data by product, time type, page and page size.
 */
public interface CompanyApi extends IModel {
    Observable<BaseJson> getPersonalTimeData(int productId, int timeType, int pageNum, int pageSize);
}
