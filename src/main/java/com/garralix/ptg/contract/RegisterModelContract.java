package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for sign-up: request the register code, then register.
 */
public interface RegisterModelContract extends IModel {
    Observable<BaseJson> requestRegisterCode(String phone, String machine_no);

    /**
     * Five String arguments in a row, so swapping any two compiles silently.
     */
    Observable<BaseJson> registerUser(String phone, String password, String code, String invite, String name);
}
