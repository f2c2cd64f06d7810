/*
 * Wraps two GoodService calls for PagedApi callers, one for goods details paged by page and limit
 * and one for order submission. Each call gets the service from the repository manager and returns
 * its Observable directly.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.contract.PagedApi;
import com.garralix.ptg.mvp.model.remote.service.GoodService;

import io.reactivex.Observable;

public class GoodDetailModel extends BaseModel implements PagedApi {

    Gson gson;

    Application application;

    /**
     * Not marked for injection, so the owner constructs it with a repository manager.
     */
    public GoodDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * page and limit pass unchanged to getGoodDetail.
     */
    @Override
    public Observable<BaseJson> getGoodDetail(int page, int limit) {
        return mRepositoryManager.obtainRetrofitService(GoodService.class).getGoodDetail(page, limit);
    }

    /**
     * GoodService receives shelfNum, limit and page in that order, plus a fourth argument that is
     * always 0.
     */
    @Override
    public Observable<BaseJson> submitGoodOrder(int shelfNum, int limit, int page) {
        return mRepositoryManager.obtainRetrofitService(GoodService.class).submitGoodOrder(shelfNum, limit, page, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
