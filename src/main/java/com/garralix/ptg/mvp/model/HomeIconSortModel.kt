/*
 * Backs icon sorting with two MineService calls: one reads the current order, the other saves a
 * new order given as a single string. Both go through the repository manager's Retrofit service
 * and return the BaseJson Observable unchanged.
 */
package com.garralix.ptg.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.garralix.ptg.app.base.BaseJson
import com.garralix.ptg.app.service.api.MineService
import com.garralix.ptg.contract.HomeIconSortApi
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class HomeIconSortModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), HomeIconSortApi {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun getHomeIconSortList(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).homeIconSortList
    }

    override fun saveHomeIconSortList(homeIcons: String):Observable<BaseJson>{
        // The string is passed exactly as the caller built it; its format is not checked here.
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).saveHomeIconSortList(homeIcons)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
