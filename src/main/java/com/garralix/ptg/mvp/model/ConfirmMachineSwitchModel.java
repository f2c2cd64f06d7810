/*
 * Model for moving machines between products through the machine-data API. toMoveProduct sends the
 * old product id, quantity and machineSns. doMoveProductSplit sends old and new product ids, with
 * the total quantity split into a first and a second quantity. Neither call checks that
 * firstQuantity plus secondQuantity equals quantity, so a total of 10 split as 6 and 4 is
 * forwarded exactly as given.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.ReportApi;

import io.reactivex.Observable;

public class ConfirmMachineSwitchModel extends BaseModel implements ReportApi {

    Gson gson;
    Application application;

    public ConfirmMachineSwitchModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public Observable<BaseJson> toMoveProduct(int oldProductId, int quantity, String machineSns) {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).toMoveProduct(oldProductId,quantity,machineSns);
    }

    @Override
    public Observable<BaseJson> doMoveProductSplit(final int oldProductId, final int newProductId, final int quantity, final int firstQuantity, final int secondQuantity, final String machineSns) {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).doMoveProductSplit(oldProductId,newProductId,quantity,firstQuantity,secondQuantity,machineSns);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
