/*
 * Sends no requests of its own. It only fulfils DiscoverShareDataSource on top of BaseModel and
 * clears its two references when it is destroyed.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.contract.DiscoverShareDataSource;

import javax.inject.Inject;

public class DiscoverShareModel extends BaseModel implements DiscoverShareDataSource {

    Gson gson;

    Application application;

    /**
     * Injected with the repository manager, which no method here uses.
     */
    @Inject
    public DiscoverShareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
