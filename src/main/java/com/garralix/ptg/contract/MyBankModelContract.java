package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract with the one request of the bank cards; it takes no arguments.
 */
public interface MyBankModelContract extends IModel {
    /**
     * Takes no arguments, so the request carries no page or filter.
     */
    Observable<BaseJson> getBankCards();
}
