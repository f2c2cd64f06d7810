/*
 * Loads a machine's transaction data from MachineDataApi's getMachineTopPage and maps the marker
 * value -1 to null for each id on its own.
 */
package com.garralix.ptg.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.garralix.ptg.app.base.BaseJson
import com.garralix.ptg.app.service.api.MachineDataApi
import com.garralix.ptg.contract.MachineTransactionApi
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MachineTransactionModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), MachineTransactionApi {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Each argument is checked separately: (-1, 5) sends (null, 5), (3, -1) sends (3, null), and
     * (-1, -1) sends two nulls. Zero and other negative values pass through unchanged.
     */
    override fun getMachineTransactions(machineId: Int, productId: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(
            MachineDataApi::class.java
        ).getMachineTopPage(
            if (machineId == -1) null else machineId,
            if (productId == -1) null else productId
        );
    }
}
