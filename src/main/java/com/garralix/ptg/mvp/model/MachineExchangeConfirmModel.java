/*
 * Confirms a machine point exchange by sending the exchange id and machine serials to
 * MachineDataApi.confirmPointExchange. It has no onDestroy override, so only BaseModel's teardown
 * runs.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.ShareApi;

import io.reactivex.Observable;

public class MachineExchangeConfirmModel extends BaseModel implements ShareApi {

    Gson gson = null;

    Application application = null;

    public MachineExchangeConfirmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * machineSns is sent as one string, and this method neither splits nor checks the serials.
     */
    @Override
    public Observable<BaseJson> shareRecord(int id, int machinePointExchangeId, String machineSns) {
        // id is not sent; only machinePointExchangeId and machineSns reach the server.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).confirmPointExchange(machinePointExchangeId, machineSns);
    }
}
