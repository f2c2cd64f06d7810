package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract with a single config fetch call that takes no arguments.
 */
public interface ConfigApi2 extends IModel {
    Observable<BaseJson> fetchConfig();
}
