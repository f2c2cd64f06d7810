/*
 * Holds no requests. It satisfies BlankApi on top of BaseModel and releases two references on
 * destroy.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.contract.BlankApi;

public class InviteCodeScanModel extends BaseModel implements BlankApi {

    Gson gson;

    Application application;

    public InviteCodeScanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
