/*
 * View contract for a machine list screen, fed the machines, a list of Double amounts, total and
 * selected counts, a switch state, and a delivery success callback.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.CTagExchangeSelectPersonBean;
import com.garralix.ptg.mvp.model.entity.MachineBean;

import java.util.ArrayList;
import java.util.List;

public interface MachineListView extends IView {
    void showSwitchState(boolean b);

    void showSelectedCount(int selectedCount);

    void deliverSuccess();

    void showMachines(List<MachineBean> machines);

    /**
     * The amounts come as boxed Double values in a list.
     */
    void showAmounts(List<Double> amounts);

    void showTotal(int count);

    /**
     * Same-name partners' open requests left to handle after an exchange.
     */
    void showCTagPersons(ArrayList<CTagExchangeSelectPersonBean> persons);
}
