/*
 * Lists and deletes addresses on PartnerApi behind the SearchApi interface: fetchSearchHistory
 * calls getAddressByPartner, and searchProducts calls deleteAddress.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.PartnerApi;
import com.garralix.ptg.contract.SearchApi;

import io.reactivex.Observable;

public class MyAddressListModel extends BaseModel implements SearchApi {

    Gson gson;

    Application application;

    public MyAddressListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseJson> fetchSearchHistory() {
        // No arguments are passed, so what is listed is decided by the endpoint alone.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).getAddressByPartner();
    }

    @Override
    public Observable<BaseJson> searchProducts(String addressIds) {
        // addressIds is forwarded as one string without parsing. If several ids go in one request,
        // the caller must build that string.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).deleteAddress(addressIds);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
