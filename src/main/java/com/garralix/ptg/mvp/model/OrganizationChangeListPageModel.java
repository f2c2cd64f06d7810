package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.InstitutionApi;
import com.garralix.ptg.contract.RankApi;

import io.reactivex.Observable;

/**
 * Model for the ranked organization change list.
 */
public class OrganizationChangeListPageModel extends BaseModel implements RankApi {
    Gson gson;

    Application application;

    public OrganizationChangeListPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryRanked(int searchKey, String code, int pageSize, int pageNum) {
        // Arguments go through in the contract's order: searchKey, code, pageSize, then pageNum.
        return mRepositoryManager.obtainRetrofitService(InstitutionApi.class).getChangeRelationList( searchKey,code,pageSize,pageNum);
    }
}
