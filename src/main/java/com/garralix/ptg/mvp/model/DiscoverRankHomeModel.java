/*
 * Fetches the default poster ranking through PosterApi for DiscoverRankHomeDataSource callers. The
 * service comes from the repository manager passed to BaseModel, and the request Observable is
 * returned without mapping; onDestroy only releases references.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.PosterApi;
import com.garralix.ptg.contract.DiscoverRankHomeDataSource;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DiscoverRankHomeModel extends BaseModel implements DiscoverRankHomeDataSource {

    Gson gson;

    Application application;

    /**
     * The injector builds this model by passing in the shared repository manager.
     */
    @Inject
    public DiscoverRankHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Takes no arguments and delegates to getPosRankDefault, in contrast to the typed getPosRank
     * call.
     */
    @Override
    public Observable<BaseJson> getData() {
        return mRepositoryManager.obtainRetrofitService(PosterApi.class).getPosRankDefault();
    }

    @Override
    public void onDestroy() {
        // Base cleanup comes first, then the gson and application references are dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
