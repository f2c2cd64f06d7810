package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.FilterApi;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model for the user's machines and their filters.
 */
public class MyMachineModel extends BaseModel implements FilterApi {
    Gson gson;
    Application application;

    @Inject
    public MyMachineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> queryAmount(int page, int pageSize, String device_type, String prod_ratio) {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).moveMachines(page, pageSize,device_type, prod_ratio,0);
    }
    @Override
    public Observable<BaseJson> queryCount(int m_id, int limit, String type, int id) {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).doMoveProduct(m_id,limit,type,id);
    }

    @Override
    public Observable<BaseJson> saveFilter(Integer provinceId, Integer cityId, Integer districtId, String code, String name,
                                           String location, Integer outlet, Integer status, Integer firstCount, Integer secondCount,
                                           Double exchangeRate, Integer representItemId, int billId, int type) {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getMachineListByFilter(provinceId == -1 ? null : provinceId, cityId, districtId, code, name, location, outlet,
                status, firstCount, secondCount, exchangeRate, representItemId,  billId != -1 ? billId : null, type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
