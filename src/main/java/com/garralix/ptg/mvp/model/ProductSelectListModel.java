/*
 * Reads the user's own product list from MachineDataApi and returns the Observable unchanged.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.ProductApiModel;

import io.reactivex.Observable;

public class ProductSelectListModel extends BaseModel implements ProductApiModel {

    Gson gson;

    Application application;

    public ProductSelectListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryProductList() {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getOwnProducts();
    }
}
