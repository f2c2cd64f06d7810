package com.garralix.ptg.contract

import com.jess.arms.mvp.IModel
import com.garralix.ptg.app.base.BaseJson
import io.reactivex.Observable

/**
 * Lists the products that a machine of the given product can change to.
 */
interface ChangeProductApi : IModel {
    fun getChangeProductList(productId: Int): Observable<BaseJson>
}
