/*
 * Loads the poster index for callers of DiscoverModelContract. fetchConfig gets the PosterApi
 * service from the repository manager held by BaseModel and returns its Observable unchanged;
 * onDestroy clears the two held references after the base teardown.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.PosterApi;
import com.garralix.ptg.contract.DiscoverModelContract;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DiscoverModel extends BaseModel implements DiscoverModelContract {

    Gson gson;

    Application application;

    /**
     * Constructor injection: the injector supplies the repository manager, and BaseModel keeps it
     * as mRepositoryManager for every request below.
     */
    @Inject
    public DiscoverModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Returns getPostersIndex as is, so the subscriber handles mapping, threading and errors.
     */
    @Override
    public Observable<BaseJson> fetchConfig() {
        return mRepositoryManager.obtainRetrofitService(PosterApi.class).getPostersIndex();
    }

    @Override
    public void onDestroy() {
        // BaseModel's own teardown runs first, and then both fields are set to null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
