/*
 * Answers the ListApi paging call for withdrawal records. It gets the WalletApi Retrofit service
 * from the repository manager and returns that service's draw-cash list request as an Observable.
 */
package com.garralix.ptg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.WalletApi;
import com.garralix.ptg.contract.ListApi;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model for the withdrawal records, page by page.
 */
public class TakeMoneyListModel extends BaseModel implements ListApi {

    @Inject
    public TakeMoneyListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> loadList(int page, int size) {
        // The page and size values pass through unchanged. The request runs only when the returned
        // Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getDrawCashList(page, size);
    }
}
