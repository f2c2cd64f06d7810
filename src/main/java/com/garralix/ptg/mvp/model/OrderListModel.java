/*
 * Carries the repository manager to its base class and clears its references when destroyed. It
 * declares no request methods of its own.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class OrderListModel extends BaseModel implements com.garralix.ptg.contract.model.OrderListModelContract {

    Gson gson;

    Application application;

    public OrderListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
