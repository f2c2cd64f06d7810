package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.PagedQueryApi;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model for paging replenishment candidates; both queries share the same sentinel handling for the
 * selected machine.
 */
public class MachineSelectReplenishModel extends BaseModel implements PagedQueryApi {
    Gson gson;
    Application application;

    @Inject
    public MachineSelectReplenishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> queryPage(int page, int provinceId, String keyword, boolean includeFilters, int selectedMachineId) {
        // The two calls pass page and machine id in swapped positions; keep the argument order
        // when changing either call.
        return includeFilters ? mRepositoryManager.obtainRetrofitService(MachineDataApi.class).toExchangeMove(selectedMachineId != 0 ? selectedMachineId : null
                , page, provinceId, keyword)
                : mRepositoryManager.obtainRetrofitService(MachineDataApi.class).toExchangeMove(page
                , selectedMachineId != 0 ? selectedMachineId : null, provinceId, keyword);
    }

    @Override
    public Observable<BaseJson> queryPageByStatus(int page, int provinceId, String keyword, int status, boolean includeFilters, int selectedMachineId) {
        return includeFilters ? mRepositoryManager.obtainRetrofitService(MachineDataApi.class).doExchangeMove(selectedMachineId != 0 ? selectedMachineId : null
                , page, provinceId, keyword, status)
                : mRepositoryManager.obtainRetrofitService(MachineDataApi.class).doExchangeMove(page
                , selectedMachineId != 0 ? selectedMachineId : null, provinceId, keyword, status);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
