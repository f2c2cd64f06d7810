/*
 * Declares two requests: one sends a captcha for a referKey and mobile, the other registers with
 * that referKey, mobile, the captcha and both password fields.
 */
package com.garralix.ptg.contract

import com.jess.arms.mvp.IModel
import com.garralix.ptg.app.base.BaseJson
import io.reactivex.Observable

interface RegisterAgentApi : IModel {
    fun registerAgent(
        referKey: String,
        mobile: String,
        password: String,
        captcha: String,
        surePassword: String
    ): Observable<BaseJson>

    fun sendRegisterCaptcha(referKey: String, mobile: String): Observable<BaseJson>
}
