/*
 * Fetches a poster ranking for a caller-chosen type by forwarding it to PosterApi.getPosRank. The
 * class keeps no state between calls; each request asks the repository manager for the service
 * again and returns the Observable straight through.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.PosterApi;
import com.garralix.ptg.contract.DiscoverRankDataSource;

import io.reactivex.Observable;

public class DiscoverRankModel extends BaseModel implements DiscoverRankDataSource {

    Gson gson;

    Application application;

    public DiscoverRankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Whatever the type is, one getPosRank request is made with it, and the response stays wrapped
     * in BaseJson.
     */
    @Override
    public Observable<BaseJson> getRankData(int type) {
        // type is forwarded as is; no check for zero or negative values happens here.
        return mRepositoryManager.obtainRetrofitService(PosterApi.class).getPosRank(type);
    }

    @Override
    public void onDestroy() {
        // Calls BaseModel's onDestroy before the two fields are nulled.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
