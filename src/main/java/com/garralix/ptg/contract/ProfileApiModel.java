package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract that updates profile data identified by an id.
 */
public interface ProfileApiModel extends IModel {
    /**
     * 更新信息
     *
     * @param id 信息id
     *
     * @return BaseJson
     */
    Observable<BaseJson> updateProfile(String id);
}
