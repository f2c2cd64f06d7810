/*
 * Model that loads the online Q&A list for a given id from the machine-data API and returns it as
 * an Observable for the presenter to subscribe. The id is forwarded unchanged, and onDestroy only
 * adds clearing of two field references to the base cleanup.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.CategoryApiModel;

import io.reactivex.Observable;

public class CustomServiceModel extends BaseModel implements CategoryApiModel {

    Gson gson;
    Application application;

    public CustomServiceModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public Observable<BaseJson> queryCategories(final int id) {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getOnlineQAList(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
