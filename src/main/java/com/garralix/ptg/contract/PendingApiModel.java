/*
 * Model contract with one parameterless request for the to-do list, returned as BaseJson.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface PendingApiModel extends IModel {
    /**
     * 待办事项
     *
     * @return 待办事项
     */
    Observable<BaseJson> queryPendingList();
}
