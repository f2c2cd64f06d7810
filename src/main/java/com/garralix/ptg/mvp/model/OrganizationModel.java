/*
 * Loads one institution record from InstitutionApi for the info contract and returns the service's
 * Observable unchanged.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.InstitutionApi;
import com.garralix.ptg.contract.InfoApi;

import io.reactivex.Observable;

public class OrganizationModel extends BaseModel  implements InfoApi {
    Gson gson;

    Application application;

    public OrganizationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> loadInfo() {
        return mRepositoryManager.obtainRetrofitService(InstitutionApi.class).getFirstInstitution();
    }

}
