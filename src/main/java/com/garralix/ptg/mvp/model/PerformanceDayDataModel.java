/*
 * Loads paged personal time data for one product from MachineDataApi and returns the service's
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

public class PerformanceDayDataModel extends BaseModel implements com.garralix.ptg.contract.CompanyApi {


    Gson gson;

    Application application;

    @Inject
    public PerformanceDayDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before this model clears its own two references.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> getPersonalTimeData(int productId, int timeType, int pageNum, int pageSize) {
        // Arguments go unchanged to the same endpoint that PerformanceMonthDataModel uses;
        // timeType picks the period.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getPersonalTimeData( productId, timeType, pageNum, pageSize);
    }

}
