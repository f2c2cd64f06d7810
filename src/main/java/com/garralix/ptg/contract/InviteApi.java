/*
 * Model contract of three invite requests; each takes only an int page and returns an Observable
 * of BaseJson.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface InviteApi extends IModel {
    Observable<BaseJson> fetchInviteCount(int page);

    Observable<BaseJson> fetchInviteDetail(int page);

    Observable<BaseJson> fetchInviteList(int page);
}
