/*
 * Declares one request that fetches a detail by integer id as BaseJson.
 */
package com.garralix.ptg.contract

import com.jess.arms.mvp.IModel
import com.garralix.ptg.app.base.BaseJson
import io.reactivex.Observable

interface IntegralListDetailApi : IModel {

    fun getIntegralDetail(id: Int): Observable<BaseJson>
}
