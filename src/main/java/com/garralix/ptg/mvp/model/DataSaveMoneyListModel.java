/*
 * Model with a single argument-less request for the pending grant income from the machine-data
 * API; the caller subscribes to the returned Observable. Its constructor is injectable, and
 * onDestroy runs the base cleanup before clearing the Gson and Application references.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.DataSaveMoneyListModelContract;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DataSaveMoneyListModel extends BaseModel implements
        DataSaveMoneyListModelContract {

    Gson gson;
    Application application;

    @Inject
    public DataSaveMoneyListModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public Observable<BaseJson> getWaitGrantIncome() {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getWaitGrantIncome();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
