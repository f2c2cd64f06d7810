/*
 * Model for binding a merchant in two steps. sendBindingCode asks the merchant API to send a code
 * for a mobile number, product and real name. bindMerchant then submits the same fields with the
 * received code. The class does not check that a code was requested first, so the presenter must
 * keep that order.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MerchantApi;
import com.garralix.ptg.contract.RecordQueryApi;

import io.reactivex.Observable;

public class BindBusinessModel extends BaseModel implements RecordQueryApi {

    Gson gson;
    Application application;

    public BindBusinessModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public Observable<BaseJson> sendBindingCode(String mobile, int productId, String realname) {
        return mRepositoryManager.obtainRetrofitService(MerchantApi.class).sendBindingCode(mobile, productId, realname);
    }

    @Override
    public Observable<BaseJson> bindMerchant(final int productId, String mobile, String realname, String code) {
        return mRepositoryManager.obtainRetrofitService(MerchantApi.class).bindMerchant(productId, mobile, realname, code);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
