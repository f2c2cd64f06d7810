/*
 * Checks a scanned machine serial for a merchant on MachineDataApi, with productId choosing the
 * check endpoint. The branches are tested from top to bottom and the first match returns. Some
 * endpoints receive productId and others only the merchant and serial.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.ContactApi;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Validates a scanned machine serial, choosing the endpoint by productId.
 */
public class MachineScanCodeModel extends BaseModel implements ContactApi {

    Gson gson;

    Application application;

    /**
     * The injector supplies the repository manager behind every check call.
     */
    @Inject
    public MachineScanCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> checkMachineSn(int productId, int merchantId, String machineSn) {
        // types 2, 5 and 6 use their own check calls, all others the generic one
        if (productId == 3 || productId == 16) {
            // Products 3 and 16 get the same call as the final fall-through, so removing this
            // branch would not change their result.
            return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).checkProductMachineSn(merchantId, machineSn, productId);
        }
        if (productId == 2){
            // Product 2 uses checkHkMachineSn, which receives only the merchant and serial.
            return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).checkHkMachineSn(merchantId, machineSn);
        }
        if (productId==5){
            // Product 5 uses verifyMachineSn, which also gets no productId.
            return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).verifyMachineSn(merchantId, machineSn);
        }
        if (productId==6){
            // Product 6 uses checkMachineSn with merchant and serial only.
            return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).checkMachineSn(merchantId, machineSn);
        }
        // Any other id, for example 7, reaches this line and calls
        // checkProductMachineSn(merchantId, machineSn, 7).
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).checkProductMachineSn(merchantId, machineSn, productId);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then both references are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
