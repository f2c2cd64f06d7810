/*
 * Model with no requests of its own. Its Gson and Application fields are field-injected, and
 * onDestroy clears them after the base cleanup.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.contract.SimpleApiModel;

import javax.inject.Inject;

public class CertificateModel extends BaseModel implements SimpleApiModel {

    /**
     * Field injection fills these after the injected constructor runs.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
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
