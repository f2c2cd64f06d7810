package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.contract.SimpleApiModel;

/**
 * Model with no requests of its own; only releases references on destroy.
 */
public class CertificateModel extends BaseModel implements SimpleApiModel {

    Gson gson;
    Application application;

    public CertificateModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
