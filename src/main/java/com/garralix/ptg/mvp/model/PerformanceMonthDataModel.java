/*
 * Loads paged personal time data through MachineDataApi under the month contract. It shares its
 * endpoint and arguments with the daily model.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.PerformanceMonthDataModelContract;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PerformanceMonthDataModel extends BaseModel implements PerformanceMonthDataModelContract {

    Gson gson;

    Application application;

    /**
     * The injector calls this constructor and supplies the repository manager.
     */
    @Inject
    public PerformanceMonthDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * No argument is checked or mapped, so a pageNum of 0 or a timeType of -1 reaches the service
     * as given.
     */
    @Override
    public Observable<BaseJson> loadMonthPerformance(int productId, int timeType, int pageNum, int pageSize) {
        // Identical to the daily call; only the timeType the caller passes sets day or month.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getPersonalTimeData( productId, timeType, pageNum, pageSize);
    }
}
