/*
 * Turns three id-based requests into calls on the GoodService Retrofit interface and returns each
 * call's Observable of BaseJson unchanged. Nothing is cached, checked or transformed here, so a
 * presenter gets exactly what the service returns.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.contract.InviteApi;
import com.garralix.ptg.mvp.model.remote.service.GoodService;

import io.reactivex.Observable;

public class OrderDetailModel extends BaseModel implements InviteApi {

    Gson gson;

    Application application;

    public OrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> fetchInviteList(int id) {
        return mRepositoryManager.obtainRetrofitService(GoodService.class).getOrderDetail(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;

    }

    /**
     * These two are paired crosswise: fetchInviteDetail calls handleOrder and fetchInviteCount
     * calls handleOrderDetail, and both pass the id unchanged.
     */
    @Override
    public Observable<BaseJson> fetchInviteDetail(int id) {
        return mRepositoryManager.obtainRetrofitService(GoodService.class).handleOrder(id);
    }

    @Override
    public Observable<BaseJson> fetchInviteCount(int id) {
        return mRepositoryManager.obtainRetrofitService(GoodService.class).handleOrderDetail(id);
    }
}
