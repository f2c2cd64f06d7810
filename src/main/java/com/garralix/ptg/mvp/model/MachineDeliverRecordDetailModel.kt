/*
 * Implements OrderStatusApiModel with one request: the id goes to MachineDataApi through the
 * repository manager's Retrofit service, and the Observable is returned unchanged. The injected
 * Gson and Application fields are not read here, and onDestroy only calls BaseModel's.
 */
package com.garralix.ptg.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.garralix.ptg.app.base.BaseJson
import com.garralix.ptg.app.service.api.MachineDataApi
import com.garralix.ptg.contract.OrderStatusApiModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MachineDeliverRecordDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), OrderStatusApiModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application
    /**
     * Calls getMovedMachines with the given id.
     */
    override fun getMovedMachines(id:Int): Observable<BaseJson> {
        return  mRepositoryManager.obtainRetrofitService(MachineDataApi::class.java).getMovedMachines(id)
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
