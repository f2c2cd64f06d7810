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
 * Validates a scanned machine serial, choosing the endpoint by the type code in mobile.
 */
public class MachineScanCodeModel extends BaseModel implements ContactApi {

    Gson gson;

    Application application;

    @Inject
    public MachineScanCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> fetchContacts(int mobile, int name, String index) {
        // types 2, 5 and 6 use their own check calls, all others the generic one
        if (mobile == 3 || mobile == 16) {
            return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).checkProductMachineSn(name, index, mobile);
        }
        if (mobile == 2){
            return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).checkHkMachineSn(name, index);
        }
        if (mobile==5){
            return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).verifyMachineSn(name, index);
        }
        if (mobile==6){
            return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).checkMachineSn(name, index);
        }
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).checkProductMachineSn(name, index, mobile);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
