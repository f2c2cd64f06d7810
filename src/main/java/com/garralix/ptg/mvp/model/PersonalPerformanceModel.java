/*
 * The injector builds this model with a repository manager for its base class. It makes no
 * requests and clears its references on destroy.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

public class PersonalPerformanceModel extends BaseModel implements com.garralix.ptg.contract.ReservedApi {

    Gson gson;

    Application application;

    @Inject
    public PersonalPerformanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
