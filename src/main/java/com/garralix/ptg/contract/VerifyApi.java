package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for sending a verification code and then checking it.
 */
public interface VerifyApi extends IModel {
    Observable<BaseJson> sendVerifyCode(int type, String phone);

    /**
     * The type argument is passed to both calls, so callers pair them by type.
     */
    Observable<BaseJson> verifyCode(int type, String code);
}
