package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract of the main screen: the update check for a version.
 */
public interface MainModelContract extends IModel {
    /**
     * 检查版本更新
     *
     * @param versionName 版本名
     *
     * @return BaseJson
     */
    Observable<BaseJson> validateEdition(String versionName);
}
