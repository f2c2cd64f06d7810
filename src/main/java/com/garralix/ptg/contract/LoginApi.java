/*
 * Model contract with one login request taking two strings, data and extra.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface LoginApi extends IModel {
    Observable<BaseJson> login(String data, String extra);
}
