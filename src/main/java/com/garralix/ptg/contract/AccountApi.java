/*
 * Model contract for binding an account with a code, and for loading a summary.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface AccountApi extends IModel {
    Observable<BaseJson> bindAccount(String account, String code);
    Observable<BaseJson> loadSummary();
}
