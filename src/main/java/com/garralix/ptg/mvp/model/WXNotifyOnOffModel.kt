/*
 * Updates three notify switches in one MineService request and turns -1 for any switch into null,
 * so that switch is sent as null.
 */
package com.garralix.ptg.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.garralix.ptg.app.base.BaseJson
import com.garralix.ptg.app.service.api.MineService
import com.garralix.ptg.contract.WxNotifyOnOffApi
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class WXNotifyOnOffModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), WxNotifyOnOffApi {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The interface's wxNotify1, wxNotify2 and wxNotify3 are renamed here to benefitNotice,
     * realnameNotice and machineMoveNotice, in that order, and are sent through searchPartners.
     * Example: (1, -1, 0) sends (1, null, 0); only -1 is mapped.
     */
    override fun updateWxNotify(benefitNotice: Int, realnameNotice: Int, machineMoveNotice: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java)
            .searchPartners(if (benefitNotice == -1) null else benefitNotice,
                if (realnameNotice == -1) null else realnameNotice,
                if (machineMoveNotice == -1) null else machineMoveNotice
            )
    }
}
