package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract of the splash screen: the update check for a version and the splash banners.
 */
public interface SplashModelContract extends IModel {
    /**
     * Takes a version name, like MainModelContract's update check.
     */
    Observable<BaseJson> validateEdition(String versionName);

    /**
     * Takes no arguments.
     */
    Observable<BaseJson> getAdvertiseList();
}
