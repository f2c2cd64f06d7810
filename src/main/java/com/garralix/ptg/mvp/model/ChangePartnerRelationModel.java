/*
 * Model for a partner relation change. fetchRecords loads configuration of a given type from the
 * common API. submitRecord posts the change type, the id being changed, the new partner id and an
 * application image string to the institution API.
 */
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

public class ChangePartnerRelationModel extends BaseModel implements RecordApi {

    Gson gson;
    Application application;

    public ChangePartnerRelationModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public Observable<BaseJson> fetchRecords(int type) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getConfigByType(type);
    }

    @Override
    public Observable<BaseJson> submitRecord(int type,int changeId, int newPartnerId, String applyImage) {
        return mRepositoryManager.obtainRetrofitService(InstitutionApi.class).createChangeRelation(type, changeId, newPartnerId, applyImage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
