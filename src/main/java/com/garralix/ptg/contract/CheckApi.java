package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract with a single status check that takes no arguments.
 */
public interface CheckApi extends IModel {
    Observable<BaseJson> checkStatus();
}
