/*
 * Serves two independent MachineDataApi reads through the repository manager: one with no
 * arguments, and one that takes a grade id. Neither call caches or transforms its result; the
 * BaseJson Observable is returned as is.
 */
package com.garralix.ptg.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.garralix.ptg.app.base.BaseJson
import com.garralix.ptg.app.service.api.MachineDataApi
import com.garralix.ptg.contract.PurchaseGradeApi
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PurchaseGradeModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), PurchaseGradeApi {
    @Inject
    lateinit var gson:Gson
    @Inject
    lateinit var application: Application
    override fun getUseGradeDateEnd(): Observable<BaseJson> {
        return  mRepositoryManager.obtainRetrofitService(MachineDataApi::class.java).getUseGradeDateEnd()
    }
    /**
     * This method maps to getSelfUseGradeNum, not to an endpoint of its own name; incomeGradeId is
     * sent unchanged.
     */
    override fun getPurchaseGradeNum(incomeGradeId:Int): Observable<BaseJson> {
        return  mRepositoryManager.obtainRetrofitService(MachineDataApi::class.java).getSelfUseGradeNum(incomeGradeId)
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
