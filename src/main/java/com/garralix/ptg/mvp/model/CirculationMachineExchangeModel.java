package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.CirculationMachineExchangeContract;

import io.reactivex.Observable;

/**
 * Model for exchanging points for circulation machines.
 */
public class CirculationMachineExchangeModel extends BaseModel implements CirculationMachineExchangeContract {

    Gson gson;
    Application application;

    public CirculationMachineExchangeModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public Observable<BaseJson> exchangeCirculationMachine(int userId, int integral, int value, int type, String reason, Integer exchangeItemCount) {

        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).applyPointExchange(userId, integral, value, type, reason, exchangeItemCount == 0 ? null : exchangeItemCount);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
