/*
 * Sends machine moves and a filtered machine listing to MachineDataApi: moving machines to a
 * receiving partner, moving machines between products, and paging machines by filter. The -1
 * sentinels in the filter become null before the call. Each method returns the endpoint's
 * Observable unsubscribed.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.MyMachineModelContract;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MyMachineModel extends BaseModel implements MyMachineModelContract {
    Gson gson;
    Application application;

    @Inject
    public MyMachineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> moveMachines(int receivePartnerId, int quantity, String machineSns, String moveInfo) {
        // The fifth argument is fixed at 0; machineSns and moveInfo go through exactly as the
        // caller built them.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).moveMachines(receivePartnerId, quantity,machineSns, moveInfo,0);
    }
    @Override
    public Observable<BaseJson> doMoveProduct(int oldProductId, int newProductId, String machineSns, int quantity) {
        // The old and new product ids, the SN string and the count are forwarded in order without
        // checks. Here quantity is not compared with the number of SNs.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).doMoveProduct(oldProductId,newProductId,machineSns,quantity);
    }

    @Override
    public Observable<BaseJson> getMachineListByFilter(Integer productId, Integer status, Integer moveStatus, String startSn, String endSn,
                                           String keyword, Integer pageNum, Integer pageSize, Integer tag, Integer expireStatus,
                                           Double amount, Integer type, int productType, int reachType) {
        // productId and productType use -1 to mean any and become null; every other argument,
        // including null, passes unchanged. productId must not be null, because comparing it with
        // -1 unboxes it. For example, productId -1 and productType 2 send null and 2.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getMachineListByFilter(productId == -1 ? null : productId, status, moveStatus, startSn, endSn, keyword, pageNum,
                pageSize, tag, expireStatus, amount, type,  productType != -1 ? productType : null, reachType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
