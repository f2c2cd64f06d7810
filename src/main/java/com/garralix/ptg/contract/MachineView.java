/*
 * View contract fed a machine count and a machine list, and told of a delivery success with a
 * boolean flag.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.MachineBean;

import java.util.List;

public interface MachineView extends IView {
    void showMachineCount(int count);
    void deliverMachineSuccess(boolean deliverTimes);
    void showMachineList(List<MachineBean> machineBeans);
}
