/*
 * View contract handed the replenish info as one bean, and a boolean priority with the replenish
 * result.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.MachineSelectReplenishInfoBean;

public interface ReplenishView extends IView {
    void showReplenishInfo(MachineSelectReplenishInfoBean machineSelectReplenishInfoBean);

    void showReplenishResult(boolean priority);
}
