/*
 * Holds the machine switch record calls on MachineDataApi: a paged query of move-product records
 * and a cancel request for one move. Each request is built when its method is called and runs only
 * when the returned Observable is subscribed.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.ItemQueryApi;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MachineSwitchRecordModel extends BaseModel implements ItemQueryApi {
    Gson gson;
    Application application;

    @Inject
    public MachineSwitchRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> cancelMachineMove(int machineMoveId) {
        // The move id is passed on unchanged, with no local check.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).cancelMachineMove(machineMoveId);
    }

    @Override
    public Observable<BaseJson> getMachineMoveProductList(int page, int limit, int productType, int productId, String keyword) {
        // productType and productId use -1 to mean any, and -1 is sent as null. For example, (1,
        // 20, -1, 7, keyword) becomes (1, 20, null, 7, keyword). The keyword is passed through
        // even when it is null.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class)
                .getMachineMoveProductList(page, limit, productType == -1 ? null : productType, productId == -1 ? null : productId, keyword);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
