package com.garralix.ptg.mvp.model;

import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.CommonApi;
import com.garralix.ptg.contract.SplashModelContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The splash screen's requests: the update check for a version (validateEdition) and the splash banners (getAdvertiseList),
 * named as SplashPresenter calls them.
 */
public class SplashModel extends BaseModel implements SplashModelContract {

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> validateEdition(String versionName) {
        // The fixed 0 is sent with every update check; only the version name varies per call.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).validateEdition(versionName, 0);
    }

    @Override
    public Observable<BaseJson> getAdvertiseList() {
        // Takes no arguments; the banner request always sends the same fixed 0.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getAdvertiseList(0);
    }
}
