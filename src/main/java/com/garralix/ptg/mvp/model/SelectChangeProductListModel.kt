/*
 * Handles the change-product selection: one call lists the options for an old product, and the
 * other submits a chosen new product for a machine by serial. Both go through MachineDataApi
 * obtained from the repository manager and return the BaseJson Observable unchanged.
 */
package com.garralix.ptg.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.garralix.ptg.app.base.BaseJson
import com.garralix.ptg.app.service.api.MachineDataApi
import com.garralix.ptg.contract.SelectChangeProductListApi
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class SelectChangeProductListModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), SelectChangeProductListApi {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * Uses the same getMoveProductOptions endpoint as ChangeProductModel.
     */
    override fun getSelectChangeProductList(oldProductId: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi::class.java)
            .getMoveProductOptions(oldProductId)
    }

    /**
     * Calls doBindMoveProduct with the ids and serial number in the same order.
     */
    override fun queryChangeProduct(
        oldProductId: Int,
        newProductId: Int,
        machineSn: String
    ): Observable<BaseJson> {
        // machineSn is not trimmed or validated, so an empty serial is sent as is.
        return mRepositoryManager.obtainRetrofitService(MachineDataApi::class.java)
            .doBindMoveProduct(oldProductId, newProductId, machineSn)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
