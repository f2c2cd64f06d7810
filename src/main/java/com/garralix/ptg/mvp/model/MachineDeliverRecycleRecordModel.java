/*
 * Lists and cancels machine move records through MachineDataApi. The list call turns the -1
 * sentinel into null for two filters, and the cancel call forwards one record id.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.FormApi;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MachineDeliverRecycleRecordModel extends BaseModel implements FormApi {

    Gson gson;

    Application application;

    /**
     * Constructor injection supplies the repository manager for both requests.
     */
    @Inject
    public MachineDeliverRecycleRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Worked case: productId 4 with productType -1 sends 4 and null. type, page number, page size,
     * keyword and times are never mapped, so a -1 there is sent as -1.
     */
    @Override
    public Observable<BaseJson> getMachineMoveList(int productId, int type, int pageNum, int pageSize, String keyword, String startTime, String endTime, int productType) {
        // -1 leaves the filter unset
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getMachineMoveList(productId == -1 ? null : productId, type, pageNum, pageSize, keyword, startTime, endTime, productType == -1 ? null : productType);
    }

    /**
     * The record id goes to cancelMachineMove unchanged.
     */
    @Override
    public Observable<BaseJson> cancelMachineMove(int id) {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).cancelMachineMove(id);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the two references are released.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
