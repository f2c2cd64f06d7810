/*
 * Model for one withdrawal's detail. getDrawCashDetail gets the WalletApi Retrofit service from
 * the repository manager and returns its detail request for the given id. Gson and Application are
 * field-injected after construction and released in onDestroy.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.WalletApi;
import com.garralix.ptg.contract.WalletTakeMoneyDetailModelContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model for one withdrawal's detail, asked for by the withdrawal's id.
 */
public class WalletTakeMoneyDetailModel extends BaseModel implements WalletTakeMoneyDetailModelContract {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public WalletTakeMoneyDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> getDrawCashDetail(int id) {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getDrawCashDetail(id);
    }

    /**
     * Runs BaseModel's teardown first, then drops the injected references so this model no longer
     * holds the Application or Gson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
