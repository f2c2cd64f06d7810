/*
 * Single request to the machine-data API for the home index, with a type and a date string
 * alongside the two filters.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.DataModelContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Data home index, filtered by product and product type.
 */
public class DataModel extends BaseModel implements DataModelContract {

    Gson gson;
    Application application;

    @Inject
    public DataModel(IRepositoryManager appManager) {
        super(appManager);
    }


    @Override
    public Observable<BaseJson> getDataIndex(Integer productId, Integer productType, int type, String dateStr) {
        // A productId or productType of -1 means no filter and is sent as null, so (-1, 2, 1, d)
        // filters only by product type 2. A null argument throws on unboxing at its comparison.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getDataIndex(productId == -1 ? null : productId, productType == -1 ? null : productType,type,dateStr);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
