/*
 * Loads one exchange record detail by asking the repository manager for the MachineDataApi service
 * and returning its Observable unchanged. The Gson and Application fields are injected but not
 * read, and onDestroy only calls BaseModel's.
 */
package com.garralix.ptg.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.garralix.ptg.app.base.BaseJson
import com.garralix.ptg.app.service.api.MachineDataApi
import com.garralix.ptg.contract.ExchangeRecordDetailApi
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ExchangeRecordDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ExchangeRecordDetailApi {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The id is passed through unchanged to getPointExchangeDetails.
     */
    override fun getExchangeRecordDetail(id: Int): Observable<BaseJson> {
        // The service is requested from the repository manager on every call; this model keeps no
        // reference to it.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi::class.java)
            .getPointExchangeDetails(id)
    }
}
