/*
 * Fetches one detail record by forwarding its id to MachineDataApi's getMachineSubstitutionDetail,
 * through a service obtained from the repository manager. The injected Gson and Application fields
 * are not read here, and teardown is left to BaseModel.
 */
package com.garralix.ptg.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.garralix.ptg.app.base.BaseJson
import com.garralix.ptg.app.service.api.MachineDataApi
import com.garralix.ptg.contract.DisplaceDetailApi
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class DisplaceDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), DisplaceDetailApi {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The id is not checked, so any value, including zero or a negative, is sent as is.
     */
    override fun getDisplaceDetail(machineSubstitutionId: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi::class.java)
            .getMachineSubstitutionDetail(machineSubstitutionId)
    }
}
