/*
 * Backs a poster list and share counter through PosterApi. getPostersList pages posters by type
 * and keyword, and addPosterShare reports one share for a poster id; both return the service
 * Observable unchanged.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.PosterApi;
import com.garralix.ptg.contract.DetailApi;

import io.reactivex.Observable;

public class DiscoverShareVideoModel extends BaseModel implements DetailApi {

    Gson gson;

    Application application;

    /**
     * Not annotated for injection, so it is built explicitly with a repository manager.
     */
    public DiscoverShareVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * PosterApi's second and third arguments are always sent as null, so only typeId, keyword,
     * page and size come from the caller.
     */
    @Override
    public Observable<BaseJson> getPostersList(int typeId, String keyword, int page, int size) {
        return mRepositoryManager.obtainRetrofitService(PosterApi.class).getPostersList(typeId, null, null, keyword, page, size);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The poster id is forwarded as given, and addPosterShare's response is returned without
     * inspection.
     */
    @Override
    public Observable<BaseJson> addPosterShare(int id) {
        return mRepositoryManager.obtainRetrofitService(PosterApi.class).addPosterShare(id);
    }
}
