package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model for one partner's team detail and daily data.
 */
public class PartnerDetailModel extends BaseModel implements com.garralix.ptg.contract.BonusApiModel {


    Gson gson;

    Application application;

    @Inject
    public PartnerDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryBonus(Integer partnerId, Integer month, Integer year) {
        // partnerId and year turn -1 into null, but month is sent as given, so a month of -1
        // reaches the service unchanged.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getTeamDetail(partnerId==-1?null:partnerId,month,year==-1?null:year);
    }

    @Override
    public Observable<BaseJson> queryDeduction(Integer month, Integer type, Integer year) {
        // Final flag 0 selects the first form of the daily data query; only type and year map -1
        // to null here.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getTeamPartnerEveryData(month, type==-1?null:type, year==-1?null:year,0);
    }

    @Override
    public Observable<BaseJson> queryAdjustment(Integer partnerId, Integer date, Integer type) {
        // Uses the same endpoint with flag 1; partnerId is passed as given, while date and type
        // map -1 to null.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getTeamPartnerEveryData(partnerId,date==-1?null:date,type==-1?null:type,1);
    }

}
