/*
 * Queries a paged change relation list, filtered by type and keyword, from InstitutionApi and
 * returns the Observable unchanged.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.InstitutionApi;
import com.garralix.ptg.contract.RankApi;

import io.reactivex.Observable;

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
    public Observable<BaseJson> queryRanked(int type, String keyword, int pageNum, int pageSize) {
        // Arguments go through in the contract's order: type, keyword, pageNum, then pageSize.
        return mRepositoryManager.obtainRetrofitService(InstitutionApi.class).getChangeRelationList( type,keyword,pageNum,pageSize);
    }
}
