/*
 * Model that submits a point exchange for circulation machines to the machine-data API. The
 * request carries the exchange partner, the ticket and machine counts, the machine product id,
 * group info and an optional address.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.CirculationMachineExchangeContract;

import io.reactivex.Observable;

public class CirculationMachineExchangeModel extends BaseModel implements CirculationMachineExchangeContract {

    Gson gson;
    Application application;

    public CirculationMachineExchangeModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public Observable<BaseJson> exchangeCirculationMachine(int exchangePartnerId, int ticketNum, int machineNum, int machineProductId, String groupInfo, Integer addressId) {

        // An addressId of 0 means no address and is sent as null; a null addressId throws on
        // unboxing at this comparison before any request is built.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).applyPointExchange(exchangePartnerId, ticketNum, machineNum, machineProductId, groupInfo, addressId == 0 ? null : addressId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
