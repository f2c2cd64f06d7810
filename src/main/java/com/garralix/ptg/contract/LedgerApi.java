/*
 * Model contract with six paged queries: transfers, refunds, withdrawals, deposits, commissions
 * and settlements.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface LedgerApi extends IModel {
    /**
     * All six share one signature: boxed Integer start, end and total can be passed as null, while
     * page is a primitive int and limit is a String.
     */
    Observable<BaseJson> queryTransfers(Integer start, Integer end, Integer total, int page, String limit);
    Observable<BaseJson> queryRefunds(Integer start, Integer end, Integer total, int page, String limit);
    Observable<BaseJson> queryWithdrawals(Integer start, Integer end, Integer total, int page, String limit);
    Observable<BaseJson> queryDeposits(Integer start, Integer end, Integer total, int page, String limit);
    Observable<BaseJson> queryCommissions(Integer start, Integer end, Integer total, int page, String limit);
    Observable<BaseJson> querySettlements(Integer start, Integer end, Integer total, int page, String limit);
}
