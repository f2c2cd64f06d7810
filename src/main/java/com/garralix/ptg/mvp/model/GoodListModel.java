/*
 * Fetches a paged goods list from GoodService for OrderListApi callers and returns the request
 * Observable unchanged.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.contract.OrderListApi;
import com.garralix.ptg.mvp.model.remote.service.GoodService;

import io.reactivex.Observable;

public class GoodListModel extends BaseModel implements OrderListApi {

    Gson gson;

    Application application;

    public GoodListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * page and limit pass straight to getGoodList, and no bounds are checked here.
     */
    @Override
    public Observable<BaseJson> getGoodList(int page, int limit) {
        return mRepositoryManager.obtainRetrofitService(GoodService.class).getGoodList(page, limit);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
