/*
 * Declares two independent reads: one takes no arguments, the other takes a single grade id; both
 * return BaseJson.
 */
package com.garralix.ptg.contract

import com.jess.arms.mvp.IModel
import com.garralix.ptg.app.base.BaseJson
import io.reactivex.Observable

interface PurchaseGradeApi : IModel {
    fun getUseGradeDateEnd(): Observable<BaseJson>
    fun getPurchaseGradeNum(incomeGradeId: Int): Observable<BaseJson>
}
