/*
 * Backs the machine point exchange order flow on MachinePointExchangeApi. fetchProductDetail loads
 * what can be exchanged for a goods id, and submitOrder applies for the exchange. Both return the
 * service Observable unchanged.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachinePointExchangeApi;
import com.garralix.ptg.contract.ProductApi;

import io.reactivex.Observable;

public class MachineExchangeModel extends BaseModel implements ProductApi {

    Gson gson;

    Application application;

    public MachineExchangeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * goodsId is taken as a String here and sent to getExchangeObject unchanged.
     */
    @Override
    public Observable<BaseJson> fetchProductDetail(String goodsId) {
        return mRepositoryManager.obtainRetrofitService(MachinePointExchangeApi.class).getExchangeObject(goodsId);
    }

    /**
     * exchangePartnerId, totalPoint, goodsId and machineNum keep their order in apply, and
     * totalPoint is sent as a double without rounding.
     */
    @Override
    public Observable<BaseJson> submitOrder(int exchangePartnerId, double totalPoint, int goodsId, int machineNum, Integer addressId) {
        // addressId is boxed, so a null is passed through to the request.
        return mRepositoryManager.obtainRetrofitService(MachinePointExchangeApi.class).apply(exchangePartnerId, totalPoint, goodsId, machineNum, addressId);
    }

    @Override
    public void onDestroy() {
        // Calls BaseModel's onDestroy before nulling gson and application.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
