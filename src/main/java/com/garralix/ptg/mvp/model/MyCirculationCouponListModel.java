/*
 * Queries circulation coupons on MachineDataApi, using the same endpoints as MyCouponListModel but
 * with a fixed flag of 1 where that model passes 0. Each method is one pass-through call, and the
 * model keeps no request state of its own.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.MyCirculationCouponListApi;

import io.reactivex.Observable;

public class MyCirculationCouponListModel extends BaseModel implements MyCirculationCouponListApi {

    Gson gson;

    Application application;

    public MyCirculationCouponListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> queryCirculationCoupons(int page, int limit, Integer srcProductId, Integer pid, Integer toProductId) {
        // The fourth argument is the constant 1, not a parameter. srcProductId and toProductId
        // pass through as given, including null.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getMachineTicketList(page, limit, srcProductId,1, toProductId);
    }

    @Override
    public Observable<BaseJson> queryCirculationCouponsByStatus(int type) {
        // type is forwarded first, with the same constant 1 second, to exchangeAllTicketsForMoney.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).exchangeAllTicketsForMoney(type,1);
    }

    @Override
    public Observable<BaseJson> queryAvailableCirculationCoupons() {
        // pointExchangeStar receives 1 here, and 0 in MyCouponListModel.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).pointExchangeStar(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> getCirculationCouponDetail(int id) {
        // The id goes to exchangeTicketForMoney, the same call MyCouponListModel.getCouponDetail
        // makes; no flag is sent with it.
        return  mRepositoryManager.obtainRetrofitService(MachineDataApi.class).exchangeTicketForMoney(id);
    }

    @Override
    public Observable<BaseJson> queryCirculationCouponTotal() {
        // getMineProducts takes no flag, so this request is identical to the totals call in
        // MyCouponListModel and to getIntegralRules in MyIntegralModel.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getMineProducts();
    }
}
