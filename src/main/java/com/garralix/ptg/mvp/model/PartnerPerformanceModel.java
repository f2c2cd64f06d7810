/*
 * Loads one product's personal detail data from MachineDataApi and returns the service's
 * Observable unchanged.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PartnerPerformanceModel extends BaseModel implements com.garralix.ptg.contract.ListApi {

    Gson gson;

    Application application;

    @Inject
    public PartnerPerformanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }



    @Override
    public Observable<BaseJson> loadList(int productId, int detailType) {
        // Passes productId and detailType unchanged; there is no page number argument.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getPersonalDetailData(productId,detailType);
    }
}
