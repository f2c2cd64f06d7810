package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for withdrawal rates, withdrawal info and withdrawal submission.
 */
public interface WithdrawApi extends IModel {
    Observable<BaseJson> fetchRates();

    Observable<BaseJson> fetchWithdrawInfo();

    /**
     * Commission, cash and shrealName are all doubles; swapping them compiles silently.
     */
    Observable<BaseJson> submitWithdraw(int type, double commission, double cash, double shrealName);

    /**
     * Same arguments as submitWithdraw, plus a trailing String named bank.
     */
    Observable<BaseJson> submitWithdrawWithNote(int type, double commission, double cash, double shrealName, String bank);
}
