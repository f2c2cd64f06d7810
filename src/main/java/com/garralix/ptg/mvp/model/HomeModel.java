/*
 * Gathers independent requests for home data across three services. Monthly machine data and the
 * product list come from MachineDataApi, the notice and partner info from PartnerApi, and adverts
 * from CommonApi. No method depends on another and none keep results, so callers may subscribe in
 * any order or combine them.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.CommonApi;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.app.service.api.PartnerApi;
import com.garralix.ptg.contract.HomeApi;

import io.reactivex.Observable;

import javax.inject.Inject;

public class HomeModel extends BaseModel implements HomeApi {

    Gson gson;

    Application application;

    /**
     * The injector provides the repository manager shared by all five requests.
     */
    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> getCurrentMonthData() {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getCurrentMonthData();
    }

    /**
     * Reads the notice through getNeoNotice and returns it unchanged.
     */
    @Override
    public Observable<BaseJson> fetchNotice() {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).getNeoNotice();
    }

    @Override
    public Observable<BaseJson> getPartnerInfo() {
        // The user's own info, for the home page's user part.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).getPartnerInfo();
    }

    /**
     * Takes no filter and returns the full getAllProducts response.
     */
    @Override
    public Observable<BaseJson> fetchProducts() {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getAllProducts();
    }

    /**
     * The advert list is always requested with the argument 1, and callers cannot choose another
     * value.
     */
    @Override
    public Observable<BaseJson> getAdvertiseList() {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getAdvertiseList(1);
    }

    @Override
    public void onDestroy() {
        // BaseModel's cleanup runs first, then the two references are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
