/*
 * Loads a paged, time-bounded trade list from MachineDataApi, turning a -1 trade type into an
 * absent filter.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;

import io.reactivex.Observable;

public class RealTimeTradeModel extends BaseModel implements com.garralix.ptg.contract.IntegralApi {

    Gson gson;

    Application application;

    public RealTimeTradeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Example: (4, 9, 1, 20, s, e, -1) sends 4, 9, 1, 20, s, e, null, while a tradeType of 2 sends
     * 2 in the last place.
     */
    @Override
    public Observable<BaseJson> getTradeList(int productId, int merchantId, int pageNum, int pageSize, String startTime, String endTime, int tradeType) {
        // Only tradeType maps -1 to null, meaning all trade types; the other filters and the time
        // strings are sent exactly as given.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getTradeList(productId,merchantId,pageNum,pageSize,startTime,endTime,tradeType==-1?null:tradeType);
    }


}
