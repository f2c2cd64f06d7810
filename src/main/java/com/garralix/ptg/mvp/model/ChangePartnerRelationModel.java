package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.CommonApi;
import com.garralix.ptg.app.service.api.InstitutionApi;
import com.garralix.ptg.contract.RecordApi;

import io.reactivex.Observable;

/**
 * Partner relation change: loads config options, then submits the change request.
 */
public class ChangePartnerRelationModel extends BaseModel implements RecordApi {

    Gson gson;
    Application application;

    public ChangePartnerRelationModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public Observable<BaseJson> fetchRecords(int i) {
        // i is sent as the config type.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getConfigByType(i);
    }

    @Override
    public Observable<BaseJson> submitRecord(int userId,int parentSerialId, int configId, String reason) {
        return mRepositoryManager.obtainRetrofitService(InstitutionApi.class).createChangeRelation(userId, parentSerialId, configId, reason);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
