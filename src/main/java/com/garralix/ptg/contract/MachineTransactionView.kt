/*
 * Hands one parsed transaction bean to the view for display.
 */
package com.garralix.ptg.contract

import com.jess.arms.mvp.IView
import com.garralix.ptg.mvp.model.entity.MachineTransactionBean

interface MachineTransactionView : IView {

    fun showMachineTransaction(transaction: MachineTransactionBean)
}
