package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for fetching user information and for logging out.
 */
public interface UserInfoApi extends IModel {
    Observable<BaseJson> fetchUserInfo(String describe);

    Observable<BaseJson> logout();
}
