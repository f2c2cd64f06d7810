/*
 * Model for income data by type and date. getIncomeList fetches the list and getIncomeDetail the
 * detail, both from the machine-data API with the same two arguments. The date is a string passed
 * through unformatted, so its format must match what the server expects. The injectable
 * constructor lets the dependency graph supply the repository manager.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.DataHomeIncomeDataDetailModelContract;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DataHomeIncomeDataDetailModel extends BaseModel implements DataHomeIncomeDataDetailModelContract {

    Gson gson;
    Application application;

    @Inject
    public DataHomeIncomeDataDetailModel(IRepositoryManager appManager) {
        super(appManager);
    }


    @Override
    public Observable<BaseJson> getIncomeList(int type, String date) {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getIncomeList(type,date);
    }

    @Override
    public Observable<BaseJson> getIncomeDetail(int type, String date) {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getIncomeDetail(type,date);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
