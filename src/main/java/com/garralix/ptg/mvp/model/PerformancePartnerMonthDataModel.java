/*
 * Passes the repository manager to its base class and clears its references when destroyed. It
 * declares no requests.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class PerformancePartnerMonthDataModel extends BaseModel  implements com.garralix.ptg.contract.EmptyApi {

    Gson gson;

    Application application;

    public PerformancePartnerMonthDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }




}
