/*
 * Looks up a merchant on MachineDataApi by a real name and an ID card number, through the
 * interface method named login.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.LoginApi;

import io.reactivex.Observable;

public class MerchantSearchModel extends BaseModel implements LoginApi {

    Gson gson;
    Application application;

    public MerchantSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> login(String realname, String idCard) {
        // Both strings go unchanged, in this order, to getMerchant; null or empty values are not
        // checked here.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getMerchant(realname,idCard);
    }
}
