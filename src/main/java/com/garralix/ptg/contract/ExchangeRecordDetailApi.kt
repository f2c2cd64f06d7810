/*
 * Declares one request that returns a record's detail, looked up by id, as BaseJson.
 */
package com.garralix.ptg.contract

import com.jess.arms.mvp.IModel
import com.garralix.ptg.app.base.BaseJson
import io.reactivex.Observable

interface ExchangeRecordDetailApi : IModel {

    fun getExchangeRecordDetail(id: Int): Observable<BaseJson>
}
