/*
 * Reads wallet data from PartnerApi: a paged wallet log, and the wallet itself.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.PartnerApi;
import com.garralix.ptg.contract.RecordApiModel;

import io.reactivex.Observable;

public class MySubsidyModel extends BaseModel implements RecordApiModel {

    Gson gson;

    Application application;

    public MySubsidyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> getWalletLog(int page, int limit) {
        // page and limit are forwarded unchanged, with no check for zero or negative values.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).getWalletLog(page, limit);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> getWallet() {
        // This is PartnerApi.getWallet, a different call from the WalletApi.getWalletInfo used by
        // MyWalletModel.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).getWallet();
    }
}
