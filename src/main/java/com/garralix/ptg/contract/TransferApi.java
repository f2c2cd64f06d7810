/*
 * Model contract to make a transfer with an int type and three strings, and to query one by string
 * id.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface TransferApi extends IModel {
    Observable<BaseJson> transfer(int type, String data, String extra, String notice);

    Observable<BaseJson> queryTransfer(String id);
}
