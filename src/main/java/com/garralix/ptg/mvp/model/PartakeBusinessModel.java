/*
 * Sends three kinds of MachineDataApi requests, each returned as an Observable of BaseJson: a
 * product handling call, a rule read and a product sort update. No value is mapped or checked on
 * the way.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;

import io.reactivex.Observable;

public class PartakeBusinessModel extends BaseModel implements com.garralix.ptg.contract.PartnerApiModel {

    Gson gson;

    Application application;

    public PartakeBusinessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryPartnerList(int productId, int type) {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).handleProduct(productId,type);
    }

    @Override
    public Observable<BaseJson> getData() {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getMineRule();
    }



    @Override
    public Observable<BaseJson> queryPartnerDetail(int ruleFlag, String productIds) {
        // Sends the rule flag with the product ids as the given string.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).setProductSort(ruleFlag,productIds);
    }


}
