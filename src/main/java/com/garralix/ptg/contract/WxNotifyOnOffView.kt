/*
 * Passes the three notify switch values back to the view together.
 */
package com.garralix.ptg.contract

import com.jess.arms.mvp.IView

interface WxNotifyOnOffView : IView {

    fun showWxNotifyResult(wxNotify1:Int,wxNotify2:Int,wxNotify3:Int)
}
