/*
 * Sends three point exchange requests to MachineDataApi and returns each Observable unchanged.
 * Exchanging one ticket takes an int id, while the bulk exchange takes a boxed Integer that may be
 * null.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;

import io.reactivex.Observable;

public class PointExchangeConfirmModel extends BaseModel implements com.garralix.ptg.contract.LookupApi {

    Gson gson;

    Application application;

    public PointExchangeConfirmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> exchangePointAll() {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).exchangePointAll();
    }

    @Override
    public Observable<BaseJson> exchangeTicketForPoint(int machineTicketId) {
        // The machineTicketId is passed unchanged as the machine ticket to exchange.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).exchangeTicketForPoint(machineTicketId);
    }

    /**
     * Example: toExchangePointAll(null) sends null, and toExchangePointAll(7) sends 7.
     */
    @Override
    public Observable<BaseJson> toExchangePointAll(Integer machineTicketId) {
        // machineTicketId is boxed and passed as given, so a null reaches the service without a -1
        // mapping.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).toExchangePointAll(machineTicketId);
    }


}
