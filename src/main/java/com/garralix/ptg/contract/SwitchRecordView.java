/*
 * View contract fed a record count and a list of MachineSwitchRecordBean switch records.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.MachineSwitchRecordBean;

import java.util.List;

public interface SwitchRecordView extends IView {
    void showRecordCount(int year);

    void showSwitchRecords(List<MachineSwitchRecordBean> records);
}
