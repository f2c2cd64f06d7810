package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for point exchange records: cancelling, refusing, the refusal reasons and the paged list.
 */
public interface CategoryApi extends IModel {
    Observable<BaseJson> cancelPointExchange(int machinePointExchangeId);
    /**
     * machinePointExchangeId comes first here, before the reason string.
     */
    Observable<BaseJson> refusePointExchange(int machinePointExchangeId,String reason);
    Observable<BaseJson> getPointExchangeReasons();
    Observable<BaseJson> getPointExchangeList(int type,int offset,int limit);
}
