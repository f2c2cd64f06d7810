/*
 * Model for the wallet's income and expense list. Each method gets the WalletApi Retrofit service
 * from the repository manager and returns its request as an Observable of BaseJson.
 */
package com.garralix.ptg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.WalletApi;
import com.garralix.ptg.contract.WalletIncomeListModelContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model for the wallet's income and expense list: the wallet (its balance) and one page of the wallet's log.
 */
public class WalletIncomeListModel extends BaseModel implements WalletIncomeListModelContract {

    @Inject
    public WalletIncomeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> getWalletInfo() {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getWalletInfo();
    }

    /**
     * logType is a boxed Integer, so a caller may pass null. It goes to WalletApi unchanged, along
     * with the page, keyword and time-range arguments, in the same order.
     */
    @Override
    public Observable<BaseJson> getWalletLogList(Integer logType, int pageNum, int pageSize, String keyword, String startTime, String endTime) {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getWalletLogList(logType, pageNum, pageSize, keyword, startTime, endTime);
    }
}
