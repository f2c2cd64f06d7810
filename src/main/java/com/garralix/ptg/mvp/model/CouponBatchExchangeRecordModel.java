/*
 * Model that pages the exchange money list from the wallet API for a given id, for coupon batch
 * exchange records. The id is an Integer passed through as is, so a null id is forwarded rather
 * than converted, and page and size go out unchanged.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.WalletApi;
import com.garralix.ptg.contract.CouponApiModel;

import io.reactivex.Observable;

public class CouponBatchExchangeRecordModel extends BaseModel implements CouponApiModel {

    Gson gson;
    Application application;

    public CouponBatchExchangeRecordModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public Observable<BaseJson> queryCouponBatch(Integer id, int page, int size) {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getExchangeMoneyList(id,page,size);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
