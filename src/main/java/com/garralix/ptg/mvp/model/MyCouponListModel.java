/*
 * Queries coupons on MachineDataApi through the same endpoints as MyCirculationCouponListModel,
 * with the flag argument fixed to 0 instead of 1. Each method is a single pass-through call.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.MyCouponListApi;

import io.reactivex.Observable;

public class MyCouponListModel extends BaseModel implements MyCouponListApi {

    Gson gson;

    Application application;

    public MyCouponListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> queryCoupons(int page, int limit, Integer srcProductId, Integer pid, Integer toProductId) {
        // Example: page 1, limit 20, srcProductId null and toProductId 4 send (1, 20, null, 0, 4)
        // to getMachineTicketList.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getMachineTicketList(page, limit, srcProductId, 0, toProductId);
    }

    @Override
    public Observable<BaseJson> queryAvailableCoupons() {
        // The 0 here pairs with the 1 in MyCirculationCouponListModel, so any change to the flag
        // values must be made in both places.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).pointExchangeStar(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> getCouponDetail(int id) {
        // This is the same exchangeTicketForMoney call as in the circulation model, so both models
        // send a ticket id the same way.
        return  mRepositoryManager.obtainRetrofitService(MachineDataApi.class).exchangeTicketForMoney(id);
    }

    @Override
    public Observable<BaseJson> queryCouponTotal() {
        // This is the same getMineProducts request as the circulation model's totals call.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getMineProducts();
    }
}
