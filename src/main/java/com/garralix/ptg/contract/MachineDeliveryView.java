/*
 * View contract with a single call that hands the list of machine delivery record detail beans to
 * the screen.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.MachineDeliverRecordDetailBean;

import java.util.List;

public interface MachineDeliveryView extends IView {
    /**
     * 显示送货记录
     *
     * @param machineDeliverRecordDetailBeans 送货记录
     */
    void showDeliveryRecords(List<MachineDeliverRecordDetailBean> machineDeliverRecordDetailBeans);

}
