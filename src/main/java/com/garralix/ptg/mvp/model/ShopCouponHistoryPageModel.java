package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.contract.ShopStatApiModel;
import com.garralix.ptg.mvp.model.remote.service.GoodService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model for one page of the shop coupon history: a page of the coupons in one status, and the products of the
 * order a coupon came with.
 */
public class ShopCouponHistoryPageModel extends BaseModel implements ShopStatApiModel {
    /**
     * Field-injected after the constructor runs, so both are null inside it and again after
     * onDestroy.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ShopCouponHistoryPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Reorders its arguments: the service takes status first, then page and size.
     */
    @Override
    public Observable<BaseJson> queryShopStatList(int page, int size, int status) {
        return mRepositoryManager.obtainRetrofitService(GoodService.class).getOrderList(status, page, size);
    }

    @Override
    public Observable<BaseJson> queryShopStatDetail(int orderId) {
        return mRepositoryManager.obtainRetrofitService(GoodService.class).getOrderDetail(orderId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any call that reads gson or application after this gets null.
        this.gson = null;
        this.application = null;
    }
}
