/*
 * Reads paged split payment info and a split info list from GoodService. For the list, a -1 type
 * is turned into an absent filter.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.mvp.model.remote.service.GoodService;

import io.reactivex.Observable;

public class PaySplitInfoListModel extends BaseModel implements com.garralix.ptg.contract.TeamApi {
    Gson gson;

    Application application;

    public PaySplitInfoListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> getPaySplitInfo(int pageNum, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(GoodService.class).getPaySplitInfo(pageNum,pageSize);
    }

    @Override
    public Observable<BaseJson> getPaySplitInfoList(int teamId, int type, int companyId) {
        // A type of -1 means no type filter, so the same endpoint is called with null in its
        // place. Example: (5, -1, 2) sends 5, null, 2, while (5, 1, 2) sends 5, 1, 2. teamId and
        // companyId are never mapped.
        if (!(type==-1)){
            return mRepositoryManager.obtainRetrofitService(GoodService.class).getPaySplitInfoList(teamId,type,companyId);
        }else {
            return mRepositoryManager.obtainRetrofitService(GoodService.class).getPaySplitInfoList(teamId,null,companyId);
        }
    }

}
