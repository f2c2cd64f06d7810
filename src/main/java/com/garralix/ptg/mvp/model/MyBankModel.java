/*
 * Fetches the bank card list from WalletApi through a single call with no arguments.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.WalletApi;
import com.garralix.ptg.contract.MyBankModelContract;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MyBankModel extends BaseModel implements MyBankModelContract {

    Gson gson;

    Application application;

    @Inject
    public MyBankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> getBankCards() {
        // The Observable is returned unsubscribed, and the request is made when the caller
        // subscribes.
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getBankCards();
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; after that the local references are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
