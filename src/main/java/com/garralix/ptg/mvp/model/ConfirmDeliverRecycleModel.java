/*
 * Single request to the machine-data API that sends the quantity, the machineSns string, the move
 * info and a tag count along with the receiving partner. The class does not check that the
 * quantity agrees with the contents of machineSns.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.ListQueryApi;

import io.reactivex.Observable;

/**
 * Submits moving machines to receivePartnerId.
 */
public class ConfirmDeliverRecycleModel extends BaseModel implements ListQueryApi {

    Gson gson;
    Application application;

    public ConfirmDeliverRecycleModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public Observable<BaseJson> moveMachines(int receivePartnerId, int quantity, String machineSns, String moveInfo, int moveDTagNum) {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).moveMachines(receivePartnerId,quantity,machineSns,moveInfo,moveDTagNum);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
