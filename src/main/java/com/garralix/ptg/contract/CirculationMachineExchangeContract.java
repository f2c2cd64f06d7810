package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for applying to exchange circulation machines.
 */
public interface CirculationMachineExchangeContract extends IModel {
    /**
     * Only exchangeItemCount is boxed, so it alone may be null.
     */
    Observable<BaseJson> exchangeCirculationMachine(int userId, int integral, int value, int type, String reason, Integer exchangeItemCount);
}
