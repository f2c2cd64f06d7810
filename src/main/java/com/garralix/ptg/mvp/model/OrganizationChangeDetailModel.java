/*
 * Fetches one change relation detail from InstitutionApi for the paged list contract, swapping the
 * two arguments on the way. The Observable comes back from the service unchanged.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.InstitutionApi;
import com.garralix.ptg.contract.PagedListApi;

import io.reactivex.Observable;

public class OrganizationChangeDetailModel extends BaseModel implements PagedListApi {
    Gson gson;

    Application application;

    public OrganizationChangeDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Example: loadPagedList(12, 3) calls getChangeRelationDetail(3, 12). Neither value is checked
     * or mapped to null.
     */
    @Override
    public Observable<BaseJson> loadPagedList(int changeRelationId, int type) {
        // The contract passes (changeRelationId, type) but the service takes (type,
        // changeRelationId); keep this swap if either signature changes.
        return mRepositoryManager.obtainRetrofitService(InstitutionApi.class).getChangeRelationDetail( type,changeRelationId);
    }
}
