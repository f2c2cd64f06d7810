/*
 * Reads paged payment info and submits a payment through GoodService, returning each Observable
 * unchanged.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.mvp.model.remote.service.GoodService;

import io.reactivex.Observable;

public class PayModel extends BaseModel implements com.garralix.ptg.contract.MachineApi {

    Gson gson;

    Application application;

    public PayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> getPayInfo(int pageNum, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(GoodService.class).getPayInfo( pageNum,  pageSize);
    }

    @Override
    public Observable<BaseJson> submitPay(int productId, String address, int paytype, String remark, int integration, int integrationType) {
        return mRepositoryManager.obtainRetrofitService(GoodService.class).submitPay(productId,address,paytype,remark,integration,integrationType,"");
    }

}
