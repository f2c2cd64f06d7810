/*
 * Single callback telling the view a captcha was sent; RegisterAgentView extends it.
 */
package com.garralix.ptg.contract

import com.jess.arms.mvp.IView

interface RegisterCaptchaView : IView {
    fun showCaptchaSent()
}
