/*
 * Model contract with two register requests; registerWithCode takes the same three strings plus a
 * fourth named page.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface RegisterApi extends IModel {
    Observable<BaseJson> register(String data, String extra, String notice);

    Observable<BaseJson> registerWithCode(String data, String extra, String notice, String page);
}
