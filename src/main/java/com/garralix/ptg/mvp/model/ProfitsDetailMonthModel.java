/*
 * Loads one income record by id from MachineDataApi and returns the service's Observable
 * unchanged.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.ProfitsDetailMonthModelContract;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ProfitsDetailMonthModel extends BaseModel implements ProfitsDetailMonthModelContract {


    Gson gson;

    Application application;

    @Inject
    public ProfitsDetailMonthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> getIncome(int incomeId) {
        // incomeId is passed unchanged; there is no -1 to null mapping here.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getIncome(incomeId);
    }
}
