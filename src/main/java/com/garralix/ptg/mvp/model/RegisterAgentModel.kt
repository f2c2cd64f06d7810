/*
 * Sends registration and captcha requests through MineService and fills the service's extra
 * parameters with empty strings. Arguments are reordered between this model's interface and the
 * service, so the order of parameters matters when editing.
 */
package com.garralix.ptg.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.garralix.ptg.app.base.BaseJson
import com.garralix.ptg.app.service.api.MineService
import com.garralix.ptg.contract.RegisterAgentApi
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class RegisterAgentModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), RegisterAgentApi {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun registerAgent(
        referKey: String,
        mobile: String,
        password: String,
        captcha: String,
        surePassword: String
    ): Observable<BaseJson> {
        // The service takes surePassword before captcha, the reverse of this method's parameter
        // order. The five trailing arguments are always empty strings.
        return mRepositoryManager.obtainRetrofitService(MineService::class.java)
            .register(
                referKey,
                mobile,
                password,
                surePassword,
                captcha,
                "",
                "",
                "",
                "",
                ""
            )
    }

    override fun sendRegisterCaptcha(referKey: String, mobile: String): Observable<BaseJson> {
        // The third argument is always the fixed value "register", and the last three are always
        // empty strings.
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).sendCaptcha(referKey, mobile, "register", "", "", "")
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
