package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for the wallet info and a filtered, paged list of wallet logs.
 */
public interface WalletIncomeListModelContract extends IModel {
    Observable<BaseJson> getWalletInfo();
    /**
     * logType is a boxed Integer, so unlike the int arguments it can be passed as null.
     */
    Observable<BaseJson> getWalletLogList(Integer logType,int pageNum,int pageSize,String keyword,String startTime,String endTime);
}
