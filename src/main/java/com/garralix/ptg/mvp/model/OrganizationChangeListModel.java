/*
 * Only holds the repository manager for its base class and clears its references on destroy. It
 * sends no requests of its own.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.contract.PlaceholderApi;

public class OrganizationChangeListModel extends BaseModel implements PlaceholderApi {
    Gson gson;

    Application application;

    public OrganizationChangeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
