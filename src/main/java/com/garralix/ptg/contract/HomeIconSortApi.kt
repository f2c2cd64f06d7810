/*
 * Reads the current icon order and saves a new one passed as a single string; both calls return
 * BaseJson streams.
 */
package com.garralix.ptg.contract

import com.jess.arms.mvp.IModel
import com.garralix.ptg.app.base.BaseJson
import io.reactivex.Observable

interface HomeIconSortApi : IModel {
    fun getHomeIconSortList(): Observable<BaseJson>
    fun saveHomeIconSortList(homeIcons: String): Observable<BaseJson>
}
