package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * productId is a boxed Integer and can be null; the other arguments are primitive ints.
 */
public interface TotalsApi extends IModel {
    Observable<BaseJson> getPointLogs(Integer productId, int type, int pageNum, int pageSize);
}
