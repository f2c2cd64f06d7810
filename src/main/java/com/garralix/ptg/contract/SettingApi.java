package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for settings: fetch, query and save, each by int id.
 */
public interface SettingApi extends IModel {
    Observable<BaseJson> fetchSetting(int id);

    Observable<BaseJson> querySetting(int id);

    /**
     * Save takes a type and a version in addition to the id.
     */
    Observable<BaseJson> saveSetting(int id, int type, int version);
}
