package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for delivery history and delivery status.
 */
public interface DeliveryApiModel extends IModel {
    /**
     * 查询送货历史
     *
     * @param machineId 机器编号
     * @param page 页
     * @param rows 行数
     *
     * @return 送货历史记录
     */
    Observable<BaseJson> queryDeliveryHistory(Integer machineId,
                                              Integer page,
                                              Integer rows);

    /**
     * 查询送货状态
     *
     * @return 送货状态
     */
    Observable<BaseJson> queryDeliveryStatus(Integer page,
                                             Integer rows,
                                             Integer valueId);
}
