/*
 * Model contract with two account calls, each returning an RxJava Observable of the shared
 * BaseJson response type.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface BindApi extends IModel {
    Observable<BaseJson> bindAccount(String data, String extra, String notice);

    Observable<BaseJson> verifyAccount(String data, String extra);
}
