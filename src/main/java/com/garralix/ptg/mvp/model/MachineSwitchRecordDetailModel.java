/*
 * Fetches the detail of one machine move-product record from MachineDataApi by its id, through the
 * interface method getIntegralDetail, and returns the Observable unsubscribed.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.IntegralListDetailApi;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MachineSwitchRecordDetailModel extends BaseModel implements IntegralListDetailApi {

    Gson gson;
    Application application;

    @Inject
    public MachineSwitchRecordDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> getIntegralDetail(int machineMoveProductId) {
        // No sentinel is mapped here, so any int, including 0 or -1, reaches getMoveProductDetail
        // as given.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getMoveProductDetail(machineMoveProductId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
