/*
 * Declares one call that fetches a detail record by its integer id as a BaseJson stream.
 */
package com.garralix.ptg.contract

import com.jess.arms.mvp.IModel
import com.garralix.ptg.app.base.BaseJson
import io.reactivex.Observable

interface DisplaceDetailApi : IModel {
    fun getDisplaceDetail(machineSubstitutionId: Int): Observable<BaseJson>
}
