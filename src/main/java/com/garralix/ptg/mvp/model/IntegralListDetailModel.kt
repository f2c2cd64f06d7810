/*
 * Implements ItemApi by forwarding an id to MachinePointExchangeApi through the repository manager
 * and returning that Observable unchanged. Gson and Application are injected but not read here,
 * and onDestroy defers to BaseModel.
 */
package com.garralix.ptg.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.garralix.ptg.app.base.BaseJson
import com.garralix.ptg.app.service.api.MachinePointExchangeApi
import com.garralix.ptg.contract.ItemApi
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class IntegralListDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), ItemApi {
    @Inject
    lateinit var gson:Gson
    @Inject
    lateinit var application: Application
    /**
     * Gets the detail through getExchangeMachineSn in MachinePointExchangeApi.
     */
    override fun getExchangeMachineSn(id: Int): Observable<BaseJson> {
        // The id is not checked, so any integer goes to the service as is.
        return  mRepositoryManager.obtainRetrofitService(MachinePointExchangeApi::class.java).getExchangeMachineSn(id)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
