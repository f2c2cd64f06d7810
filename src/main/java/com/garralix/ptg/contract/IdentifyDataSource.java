package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for identification: submit, send its captcha and load the user info.
 */
public interface IdentifyDataSource extends IModel {
    /**
     * Seven arguments, five of them Strings in a row, so swapping any two compiles silently.
     */
    Observable<BaseJson> submitIdentify(String name, String identity, String bankNum, String bank, String mobile, int captcha, String messageType);

    Observable<BaseJson> sendAuthCaptcha();

    Observable<BaseJson> fetchUserInfo();
}
