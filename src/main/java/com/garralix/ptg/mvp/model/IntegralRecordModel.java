/*
 * Pages through point log entries via MachineDataApi. It maps one sentinel value to null and
 * passes every other filter through as given.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.ApplicationApi;

import io.reactivex.Observable;

import javax.inject.Inject;

public class IntegralRecordModel extends BaseModel implements ApplicationApi {

    Gson gson;

    Application application;

    /**
     * Injected with the repository manager that serves the log request.
     */
    @Inject
    public IntegralRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * As a worked case, type 3 is sent as 3 and type -1 as null, while month, page number, page
     * size, keyword, start and end pass unchanged, so -1 in those is sent as -1.
     */
    @Override
    public Observable<BaseJson> getPointLogList(int type, String month, int pageNum, int pageSize, String keyword, String startTime, String endTime) {
        // -1 leaves the first filter unset
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getPointLogList(type == -1 ? null : type, month, pageNum, pageSize, keyword, startTime, endTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
