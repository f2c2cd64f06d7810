/*
 * Holds the repository manager for the base class under its contract and clears its own references
 * on destroy. It makes no requests.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.contract.PerformancePartnerDayDataModelContract;

public class PerformancePartnerDayDataModel extends BaseModel implements PerformancePartnerDayDataModelContract {

    Gson gson;

    Application application;

    public PerformancePartnerDayDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
