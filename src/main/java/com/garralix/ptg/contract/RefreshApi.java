package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract of the wallet screen: a single wallet info call that takes no arguments.
 */
public interface RefreshApi extends IModel {
    Observable<BaseJson> getWalletInfo();
}
