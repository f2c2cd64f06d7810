/*
 * Fetches transactions for one machine and product id pair as a BaseJson stream.
 */
package com.garralix.ptg.contract

import com.jess.arms.mvp.IModel
import com.garralix.ptg.app.base.BaseJson
import io.reactivex.Observable

interface MachineTransactionApi : IModel {

    fun getMachineTransactions(machineId: Int, productId: Int): Observable<BaseJson>
}
