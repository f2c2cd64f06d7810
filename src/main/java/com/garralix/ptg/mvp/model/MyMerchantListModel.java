/*
 * Pages the merchant list from MachineDataApi with filter, sort and screen arguments, turning -1
 * filters into null.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.RegistrationApi;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MyMerchantListModel extends BaseModel implements RegistrationApi {
    Gson gson;
    Application application;

    @Inject
    public MyMerchantListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> getMerchantList(int productType, int productId, String keyword, int type, int sortType, int screen, int pageNum, int pageSize) {
        // productType, productId and screen treat -1 as no filter and send null; type and sortType
        // are sent as given. For example, (-1, 5, k, 1, 0, -1, 1, 20) becomes (null, 5, k, 1, 0,
        // null, 1, 20).
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getMerchantList(productType == -1 ? null : productType, productId == -1 ? null : productId, keyword, type, sortType
        , screen == -1 ? null : screen, pageNum,pageSize);
    }
}
