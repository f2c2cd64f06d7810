package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for moving machines of an exchange: the preview, then the move with a tag count.
 */
public interface PagedQueryApi extends IModel {
    Observable<BaseJson> toExchangeMove(int exchangeId, int quantity, String moveInfo, boolean isPoint, int otherExchangeId);
    /**
     * Same arguments as toExchangeMove with tagNum inserted after moveInfo; isPoint stays a boolean.
     */
    Observable<BaseJson> doExchangeMove(int exchangeId, int quantity, String moveInfo, int tagNum, boolean isPoint, int otherExchangeId);
}
