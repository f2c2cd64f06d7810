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
    public Observable<BaseJson> getTeamDetail(Integer productId, Integer subPartnerId, Integer productType) {
        // productId and productType turn -1 into null, but subPartnerId is sent as given, so a
        // subPartnerId of -1 reaches the service unchanged.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getTeamDetail(productId==-1?null:productId,subPartnerId,productType==-1?null:productType);
    }

    @Override
    public Observable<BaseJson> getPartnerMoneyTrend(Integer subPartnerId, Integer productId, Integer productType) {
        // Final flag 0 selects the first form of the daily data query; only productId and
        // productType map -1 to null here.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getTeamPartnerEveryData(subPartnerId, productId==-1?null:productId, productType==-1?null:productType,0);
    }

    @Override
    public Observable<BaseJson> getPartnerPersonTrend(Integer subPartnerId, Integer productId, Integer productType) {
        // Uses the same endpoint with flag 1; subPartnerId is passed as given, while productId and
        // productType map -1 to null.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getTeamPartnerEveryData(subPartnerId,productId==-1?null:productId,productType==-1?null:productType,1);
    }

}
