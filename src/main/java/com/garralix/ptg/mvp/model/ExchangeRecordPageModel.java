/*
 * Maps each StatisticsApiModel method onto one MachineDataApi point-exchange call, passing its
 * arguments through. The endpoint each method reaches is noted above it, because the method names
 * alone do not show it. No results are cached or combined.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.StatisticsApiModel;

import io.reactivex.Observable;

public class ExchangeRecordPageModel extends BaseModel implements StatisticsApiModel {

    Gson gson;

    Application application;

    public ExchangeRecordPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends the id to getMachineExchangeDetails and returns that response.
     */
    @Override
    public Observable<BaseJson> queryDailyStats(int id) {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getMachineExchangeDetails(id);
    }

    /**
     * Sends the id to MachineDataApi.cancelPointExchange and returns its response.
     */
    @Override
    public Observable<BaseJson> queryMonthlyStats(int id) {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).cancelPointExchange(id);
    }

    @Override
    public Observable<BaseJson> queryStatsByType(int id, String reason) {
        // reason is forwarded as the refusal value for the exchange id.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).refusePointExchange(id, reason);
    }

    /**
     * Returns getPointExchangeReasons, which takes no arguments.
     */
    @Override
    public Observable<BaseJson> queryStatsSummary() {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getPointExchangeReasons();
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then both held references are dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * type, page and size go unchanged to getPointExchangeList, in that order.
     */
    @Override
    public Observable<BaseJson> queryStatsRange(int type, int page, int size) {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getPointExchangeList(type, page, size);
    }
}
