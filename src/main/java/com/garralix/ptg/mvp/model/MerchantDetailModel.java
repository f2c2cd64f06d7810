/*
 * Loads one merchant's data for a product from MachineDataApi: a query to getMerchantEveryData and
 * a details query. Both are keyed by productId and merchantId.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.TeamApiModel;

import io.reactivex.Observable;

public class MerchantDetailModel extends BaseModel implements TeamApiModel {
    Gson gson;
    Application application;

    public MerchantDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> queryTeamStats(int productId, int merchantId, int days) {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getMerchantEveryData(productId, merchantId);
    }

    @Override
    public Observable<BaseJson> queryTeamMembers(int productId, int merchantId) {
        // The arguments keep their order: productId first, merchantId second.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getMerchantDetails(productId, merchantId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
