/*
 * Reads team data from MachineDataApi: a paged, filtered team list, plus getTeamDateList and
 * getTeamScreen. Each is one call that takes no local state.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.MerchantApiModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MyPartnerModel extends BaseModel implements MerchantApiModel {

    Gson gson;

    Application application;

    @Inject
    public MyPartnerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseJson> getTeamList(Integer productId, Integer productType, String keyword, Integer type, Integer sortType, Integer screen, String dateStr, int pageNum, int pageSize) {
        // All filters are boxed and go through unchanged. Unlike MyMerchantListModel, no -1 is
        // mapped here: a null filter reaches the endpoint as null, and a -1 as -1.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getTeamList(productId,productType,keyword,type,sortType,screen,dateStr,pageNum,pageSize);
    }

    @Override
    public Observable<BaseJson> getTeamDateList() {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getTeamDateList();
    }

    @Override
    public Observable<BaseJson> getTeamScreen() {
        // Neither this call nor getTeamDateList sends any parameters.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getTeamScreen();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
