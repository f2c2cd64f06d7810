/*
 * Searches for a machine through MachineDataApi's getMachineDetail and decides whether to send a
 * product id. The value -1 serves as a marker for "no product" and is sent as null.
 */
package com.garralix.ptg.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.garralix.ptg.app.base.BaseJson
import com.garralix.ptg.app.service.api.MachineDataApi
import com.garralix.ptg.contract.MachineSearchResultApi
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MachineSearchResultModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), MachineSearchResultApi {
    @Inject
    lateinit var gson:Gson
    @Inject
    lateinit var application: Application

    override fun searchMachine(productId: Int, sn: String): Observable<BaseJson> {
        // A product id of -1 becomes null; any other value is sent with sn. Example:
        // searchMachine(-1, sn) sends (null, sn), and searchMachine(7, sn) sends (7, sn). sn
        // itself is never altered or checked, so an empty string is sent as is.
        return if (productId == -1) {
            mRepositoryManager.obtainRetrofitService(MachineDataApi::class.java).getMachineDetail(
                    null,
                    sn)
        } else {
            mRepositoryManager.obtainRetrofitService(MachineDataApi::class.java).getMachineDetail(
                    productId,
                    sn)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
