/*
 * Turns a request for products to change to into a call on the MachineDataApi service obtained
 * from the repository manager. The returned Observable is passed back as is, so the caller
 * subscribes and reads the BaseJson itself.
 */
package com.garralix.ptg.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.garralix.ptg.app.base.BaseJson
import com.garralix.ptg.app.service.api.MachineDataApi
import com.garralix.ptg.contract.ChangeProductApi
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Lists the products to change to; gson and application are injected but not used here.
 */
@ActivityScope
class ChangeProductModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ChangeProductApi {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * The product id goes straight to getMoveProductOptions, the same endpoint
     * SelectChangeProductListModel uses for its old product id.
     */
    override fun getChangeProductList(productId: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi::class.java)
            .getMoveProductOptions(productId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
