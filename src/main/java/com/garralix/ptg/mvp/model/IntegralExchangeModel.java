/*
 * Drives a point exchange through MachineDataApi in two calls. fetchApplyPage loads the apply
 * data, and startExchange starts the exchange. Both take no arguments and return the service
 * Observable unchanged.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.IntegralExchangeDataSource;

import io.reactivex.Observable;

import javax.inject.Inject;

public class IntegralExchangeModel extends BaseModel implements IntegralExchangeDataSource {

    Gson gson;

    Application application;

    /**
     * The injector supplies the repository manager used for both calls.
     */
    @Inject
    public IntegralExchangeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Returns toApplyPointExchange without parameters.
     */
    @Override
    public Observable<BaseJson> fetchApplyPage() {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).toApplyPointExchange();
    }

    /**
     * pointExchangeStar is always called with 0, and startExchange takes no argument to change it.
     */
    @Override
    public Observable<BaseJson> startExchange() {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).pointExchangeStar(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
