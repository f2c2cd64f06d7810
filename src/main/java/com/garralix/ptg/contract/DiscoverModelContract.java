package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract of the discover page: one posters index request that takes no arguments.
 */
public interface DiscoverModelContract extends IModel {
    /**
     * This returns raw BaseJson, and the caller parses the config from it.
     */
    Observable<BaseJson> fetchConfig();
}
