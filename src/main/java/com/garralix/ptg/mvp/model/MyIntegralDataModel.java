/*
 * Pages the point log from MachineDataApi, filtered by product and type, in a single pass-through
 * call.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.TotalsApi;

import io.reactivex.Observable;

public class MyIntegralDataModel extends BaseModel implements TotalsApi {

    Gson gson;

    Application application;

    public MyIntegralDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public Observable<BaseJson> getPointLogs(Integer productId, int type, int pageNum, int pageSize) {
        // The arguments pass straight through in order. productId is boxed, so null reaches the
        // endpoint as null, and -1 is not turned into null as it is in several other models in
        // this package.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getPointLogs(productId,type,pageNum,pageSize);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
