/*
 * Model for creating, deleting and updating addresses, each forwarded to the partner API service
 * obtained from the repository manager. The presenter calls one method and subscribes to the
 * returned Observable, and the model keeps no per-request state between calls. isDefault is passed
 * through as an int flag. deleteAddress turns the numeric id into its decimal string before
 * sending, so 42 becomes "42".
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.PartnerApi;
import com.garralix.ptg.contract.AddAddressContract;

import io.reactivex.Observable;

public class AddAddressModel extends BaseModel implements AddAddressContract {
    Gson gson;
    Application application;

    public AddAddressModel(IRepositoryManager appManager) {
        super(appManager);
    }

    /**
     * Base cleanup runs first, then the field references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

    @Override
    public Observable<BaseJson> addAddress(String name, String phone, String area, String address, int isDefault) {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).saveAddress(name, phone, area, address, isDefault);
    }

    @Override
    public Observable<BaseJson> deleteAddress(int id) {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).deleteAddress(String.valueOf(id));
    }

    @Override
    public Observable<BaseJson> updateAddress(int id, String name, String phone, String area, String address, int isDefault) {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).updateAddress(id,name, phone, area, address, isDefault);
    }
}
