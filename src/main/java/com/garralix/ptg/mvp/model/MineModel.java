/*
 * Serves two requests: a version check on CommonApi, and the partner info on PartnerApi. Neither
 * method keeps any state between calls.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.CommonApi;
import com.garralix.ptg.app.service.api.PartnerApi;
import com.garralix.ptg.contract.MineModelContract;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MineModel extends BaseModel implements MineModelContract {
    Gson gson;
    Application application;

    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> validateEdition() {
        // AppUtils.getAppVersionName() reads the installed package's version name on every call,
        // so the check sends the running build's version. The trailing 0 matches the call in
        // MainModel.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).validateEdition(AppUtils.getAppVersionName(), 0);
    }

    @Override
    public Observable<BaseJson> getPartnerInfo() {
        // No parameters are sent from this method.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).getPartnerInfo();
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; after that the local references are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
