/*
 * Checks the app version through CommonApi.validateEdition, using a version name supplied by the
 * caller.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.CommonApi;
import com.garralix.ptg.contract.MainModelContract;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MainModel extends BaseModel implements MainModelContract {
    Gson gson;
    Application application;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> validateEdition(String versionName) {
        // The second argument is fixed at 0. MineModel makes the same call but reads the version
        // name itself, so a change to this request shape applies to both.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).validateEdition(versionName, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
