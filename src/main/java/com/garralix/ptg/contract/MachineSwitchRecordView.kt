/*
 * Takes a whole list of record detail beans at once for display.
 */
package com.garralix.ptg.contract

import com.jess.arms.mvp.IView
import com.garralix.ptg.mvp.model.entity.MachineSwitchRecordDetailBean

interface MachineSwitchRecordView : IView {

    fun showMachineSwitchRecords(records: List<MachineSwitchRecordDetailBean>)
}
