package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.CouponBatchApiModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model for team partner data with optional month, type and year filters.
 */
public class PartnerDataRecordModel extends BaseModel implements CouponBatchApiModel {


    @Inject
    Gson gson;

    @Inject
    Application application;

    @Inject
    public PartnerDataRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }



    @Override
    public Observable<BaseJson> saveCouponBatch(Integer month, Integer type, Integer year, int teamType, String state, int sort, int dataType) {
        // For month, type and year, -1 means no filter and becomes null; teamType, state, sort and
        // dataType are always sent as given. Example: month -1, year 2 sends month null, year 2.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getTeamPartnerData(month==-1?null:month, type==-1?null:type, year==-1?null:year,teamType,state,sort,dataType);
    }
}
