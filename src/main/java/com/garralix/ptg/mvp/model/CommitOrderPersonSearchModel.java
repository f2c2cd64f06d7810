/*
 * Model that searches people by keyword through the goods service and returns the Observable for
 * the presenter to subscribe. The keyword is passed through unchanged, so trimming or
 * empty-keyword handling is left to the caller and the server.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.contract.CommitOrderPersonSearchContract;
import com.garralix.ptg.mvp.model.remote.service.GoodService;

import io.reactivex.Observable;

public class CommitOrderPersonSearchModel extends BaseModel implements CommitOrderPersonSearchContract {

    Gson gson;
    Application application;

    public CommitOrderPersonSearchModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public Observable<BaseJson> searchPerson(String keyword) {
        return mRepositoryManager.obtainRetrofitService(GoodService.class).searchPerson(keyword);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
