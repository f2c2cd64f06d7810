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
    public Observable<BaseJson> getTeamPartnerData(Integer subPartnerId, Integer productId, Integer productType, int type, String dateStr, int pageNum, int pageSize) {
        // For subPartnerId, productId and productType, -1 means no filter and becomes null; type,
        // dateStr, pageNum and pageSize are always sent as given. Example: subPartnerId -1,
        // productType 2 sends subPartnerId null, productType 2.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getTeamPartnerData(subPartnerId==-1?null:subPartnerId, productId==-1?null:productId, productType==-1?null:productType,type,dateStr,pageNum,pageSize);
    }
}
