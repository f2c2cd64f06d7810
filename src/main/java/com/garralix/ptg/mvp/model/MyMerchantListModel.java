package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.RegistrationApi;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model for the merchant list.
 */
public class MyMerchantListModel extends BaseModel implements RegistrationApi {
    Gson gson;
    Application application;

    @Inject
    public MyMerchantListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> submitRegistration(int teamId, int sellerId, String key, int provinceId, int cityId, int status, int pageNo, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getMerchantList(teamId == -1 ? null : teamId, sellerId == -1 ? null : sellerId, key, provinceId, cityId
        , status == -1 ? null : status, pageNo,pageSize);
    }
}
