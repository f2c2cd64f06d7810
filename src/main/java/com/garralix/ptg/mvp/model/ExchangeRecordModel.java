/*
 * Groups point-exchange record requests across two services. The reason list comes from
 * MachineDataApi, while cancel, refuse and list go to MachinePointExchangeApi. Every method gets
 * its service from the repository manager and returns the Observable<BaseJson> unchanged, so the
 * presenter does all subscribing and error handling. The only state held is the pair of references
 * that onDestroy clears.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.app.service.api.MachinePointExchangeApi;
import com.garralix.ptg.contract.CategoryApi;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ExchangeRecordModel extends BaseModel implements CategoryApi {

    Gson gson;

    Application application;

    /**
     * The injector supplies the repository manager that every request here goes through.
     */
    @Inject
    public ExchangeRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Takes no arguments and reads the reason options from MachineDataApi, not from
     * MachinePointExchangeApi.
     */
    @Override
    public Observable<BaseJson> getPointExchangeReasons() {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getPointExchangeReasons();
    }

    /**
     * The exchange id goes to MachinePointExchangeApi.cancel as is.
     */
    @Override
    public Observable<BaseJson> cancelPointExchange(int machinePointExchangeId) {
        return mRepositoryManager.obtainRetrofitService(MachinePointExchangeApi.class).cancel(machinePointExchangeId);
    }

    @Override
    public Observable<BaseJson> refusePointExchange(int machinePointExchangeId, String reason) {
        // reason carries the refusal text or code for the given exchange id.
        return mRepositoryManager.obtainRetrofitService(MachinePointExchangeApi.class).refuse(machinePointExchangeId, reason);
    }

    /**
     * type, offset and limit pass straight to list, and no page number is converted here, so the
     * caller must give the starting offset itself.
     */
    @Override
    public Observable<BaseJson> getPointExchangeList(int type, int offset, int limit) {
        return mRepositoryManager.obtainRetrofitService(MachinePointExchangeApi.class).list(type, offset, limit);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the gson and application references are set to null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
