package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for the machines moved in one record, looked up by its int id.
 */
public interface OrderStatusApiModel extends IModel {
    /**
     * 查询划拨的机具
     *
     * @param id id
     * @return 划拨的机具
     */
    Observable<BaseJson> getMovedMachines(int id);
}
