/*
 * Lists the products an old product can change to, and submits a change of one machine, identified
 * by serial, from an old product to a new one.
 */
package com.garralix.ptg.contract

import com.jess.arms.mvp.IModel
import com.garralix.ptg.app.base.BaseJson
import io.reactivex.Observable

interface SelectChangeProductListApi : IModel {
    fun getSelectChangeProductList(oldProductId: Int): Observable<BaseJson>
    fun queryChangeProduct(
        oldProductId: Int,
        newProductId: Int,
        machineSn: String
    ): Observable<BaseJson>
}
