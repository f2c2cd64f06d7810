package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for exchanging tickets for points: all of them, one ticket, or the preview of exchanging all.
 */
public interface LookupApi extends IModel {
    Observable<BaseJson> exchangePointAll();
    Observable<BaseJson> exchangeTicketForPoint(int machineTicketId);
    /**
     * The boxed Integer allows a null machineTicketId, which exchangeTicketForPoint cannot take.
     */
    Observable<BaseJson> toExchangePointAll(Integer machineTicketId);
}
