/*
 * Fetches wallet information from WalletApi in a single call with no arguments.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.WalletApi;
import com.garralix.ptg.contract.RefreshApi;

import io.reactivex.Observable;

public class MyWalletModel extends BaseModel implements RefreshApi {
    Gson gson;
    Application application;

    public MyWalletModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> getWalletInfo() {
        // This uses WalletApi.getWalletInfo, not the PartnerApi.getWallet call in MySubsidyModel;
        // the two are separate endpoints.
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getWalletInfo();
    }
}
