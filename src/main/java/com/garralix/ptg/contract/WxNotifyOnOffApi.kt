/*
 * Sends all three notify switch values together in one update request.
 */
package com.garralix.ptg.contract

import com.jess.arms.mvp.IModel
import com.garralix.ptg.app.base.BaseJson
import io.reactivex.Observable

interface WxNotifyOnOffApi : IModel {
    fun updateWxNotify(wxNotify1:Int,wxNotify2:Int,wxNotify3:Int):Observable<BaseJson>
}
