/*
 * Loads the point summary, and the product listing from getMineProducts, through MachineDataApi.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.MyIntegralApi;

import io.reactivex.Observable;

public class MyIntegralModel extends BaseModel implements MyIntegralApi {

    Gson gson;

    Application application;

    public MyIntegralModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public Observable<BaseJson> getIntegralSummary() {
        // getPoint takes no arguments, and the Observable is returned unsubscribed.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getPoint();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> getIntegralRules() {
        // getIntegralRules calls getMineProducts, the same endpoint the coupon models use for
        // their totals, so it gets that endpoint's response.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getMineProducts();
    }
}
