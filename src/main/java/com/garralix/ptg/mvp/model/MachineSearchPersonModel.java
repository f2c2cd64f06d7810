/*
 * Searches partners through MachineDataApi by product, keyword and type, turning the product
 * sentinel into null before sending.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.MachineSearchPersonDataSource;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MachineSearchPersonModel extends BaseModel implements MachineSearchPersonDataSource {

    Gson gson;

    Application application;

    /**
     * Constructor injection provides the repository manager for the search.
     */
    @Inject
    public MachineSearchPersonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Worked case: productId -1, keyword "abc" and type 1 send null, "abc" and 1. Only productId
     * is mapped, so a type of -1 is sent as -1.
     */
    @Override
    public Observable<BaseJson> searchPerson(int productId, String keyword, int type) {
        // -1 leaves the filter unset
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).searchPartner(productId == -1 ? null : productId, keyword, type);
    }

    @Override
    public void onDestroy() {
        // BaseModel cleans up first, then the two fields are set to null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
