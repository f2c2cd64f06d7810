/*
 * Loads the income record of one day, by id, from MachineDataApi and returns the service's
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

public class ProfitsDetailDayModel extends BaseModel implements com.garralix.ptg.contract.ProfitsDetailDayModelContract {

    Gson gson;

    Application application;

    @Inject
    public ProfitsDetailDayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> getIncomeOfDay(int incomeOfDayId) {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getIncomeOfDay(incomeOfDayId);
    }
}
