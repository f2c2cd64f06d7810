/*
 * Model for the poster gallery through the poster API: posters by product, paged posters by sort
 * id, and recording a poster share. Both list calls use the same getPostersList endpoint and are
 * told apart by its first argument.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.PosterApi;
import com.garralix.ptg.contract.SettingApi;

import io.reactivex.Observable;

public class DiscoverGalleryModel extends BaseModel implements SettingApi {

    Gson gson;
    Application application;

    public DiscoverGalleryModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public Observable<BaseJson> getPostersByProduct(int productId) {
        // Passes 1 as the first argument with only productId set; the other four are null, so no
        // paging is requested.
        return mRepositoryManager.obtainRetrofitService(PosterApi.class).getPostersList(1, productId, null, null, null, null);
    }

    @Override
    public Observable<BaseJson> getPostersBySort(final int sortId, int page, int rows) {
        // Passes 2 as the first argument with sortId, page and rows; productId and the fourth
        // argument stay null.
        return mRepositoryManager.obtainRetrofitService(PosterApi.class).getPostersList(2, null, sortId, null, page, rows);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

    @Override
    public Observable<BaseJson> addPosterShare(int posterId) {
        return mRepositoryManager.obtainRetrofitService(PosterApi.class).addPosterShare(posterId);
    }
}
