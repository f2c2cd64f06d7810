/*
 * Model that loads one merchant's data for a given product through the machine-data API and
 * returns the Observable for the presenter to subscribe. It keeps no request state, and onDestroy
 * only adds clearing of two field references to the base cleanup.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.PageApi;

import io.reactivex.Observable;

public class BusinessDetailModel extends BaseModel implements PageApi {

    Gson gson;
    Application application;

    public BusinessDetailModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public Observable<BaseJson> getMerchantData(int productId, int merchantId) {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getMerchantData(productId,merchantId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
