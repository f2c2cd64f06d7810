/*
 * View contract for a machine switch confirmation, handed the switch info and the switch order as
 * two separate beans to display.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.ConfirmMachineSwitchInfoBean;
import com.garralix.ptg.mvp.model.entity.ConfirmMachineSwitchOrderBean;

public interface ConfirmSwitchView extends IView {
    void showSwitchInfo(ConfirmMachineSwitchInfoBean confirmMachineSwitchInfoBean);

    void showSwitchOrder(ConfirmMachineSwitchOrderBean confirmMachineSwitchOrderBean);
}
