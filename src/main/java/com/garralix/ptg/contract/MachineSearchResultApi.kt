/*
 * Searches for a machine by product id and sn, returning the response as BaseJson.
 */
package com.garralix.ptg.contract

import com.jess.arms.mvp.IModel
import com.garralix.ptg.app.base.BaseJson
import io.reactivex.Observable

interface MachineSearchResultApi : IModel {

    fun searchMachine(productId: Int, sn: String): Observable<BaseJson>
}
