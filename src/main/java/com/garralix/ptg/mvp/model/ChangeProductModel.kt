package com.garralix.ptg.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.garralix.ptg.contract.ChangeProductApi
import javax.inject.Inject

/**
 * Has no calls of its own; gson and application are injected but not used here.
 */
@ActivityScope
class ChangeProductModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ChangeProductApi {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * Adds nothing to the base clean-up.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
