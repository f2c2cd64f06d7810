/*
 * Extends the captcha callback with one that reports a registration result and message.
 */
package com.garralix.ptg.contract

import com.jess.arms.mvp.IView

interface RegisterAgentView : RegisterCaptchaView {
    fun showRegisterResult(
        result: String,
        message: String
    )
}
