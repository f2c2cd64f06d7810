/*
 * Reads a top list from MachineDataApi, selected by product, data type and time type, and returns
 * the Observable unchanged.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;

import io.reactivex.Observable;

public class RankModel extends BaseModel implements com.garralix.ptg.contract.RankModelContract {
    Gson gson;

    Application application;

    public RankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Example: fetchStatistics(3, 1, 2) calls getTopList(3, 1, 2). No value is mapped or checked.
     */
    @Override
    public Observable<BaseJson> fetchStatistics(int productId, int dataType, int timeType) {
        // The product id picks the list and goes unchanged, with the data and time types after
        // it.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getTopList(productId,dataType,timeType);
    }
}
