/*
 * Model for buying machine tickets through the wallet API. It has two argument-less requests,
 * toBuyMachineTicket and queryPaymentList, and one order call, createMachineTicketOrder, which
 * sends product, quantity, total amount, pay password and the chosen payment model id. The total
 * is worked out by the caller and sent as a double, so no price check happens here.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.WalletApi;
import com.garralix.ptg.contract.PaymentApiModel;

import io.reactivex.Observable;

public class BuyCouponModel extends BaseModel implements PaymentApiModel {

    Gson gson;
    Application application;

    public BuyCouponModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public Observable<BaseJson> toBuyMachineTicket() {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).toBuyMachineTicket();
    }

    /**
     * The pay password is placed in the request exactly as given; nothing here hashes or validates
     * it.
     */
    @Override
    public Observable<BaseJson> createMachineTicketOrder(int productId, int quantity, double totalAmount, String payPassword, int payModelId) {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).createMachineTicketOrder(productId,quantity,totalAmount,payPassword,payModelId);
    }

    @Override
    public Observable<BaseJson> queryPaymentList() {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).queryPaymentList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
