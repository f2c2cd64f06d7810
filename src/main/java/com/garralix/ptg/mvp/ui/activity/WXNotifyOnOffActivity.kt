/*
 * Shows three WeChat notification switches and lets the user toggle each one through the
 * presenter. initData seeds the three flags from the stored user, draws the icons and attaches tap
 * handlers. A tap sends the flipped value for one switch and -1 for the other two. The presenter's
 * answer arrives in showWxNotifyResult, which applies every value that is not -1, toasts when a
 * notice was turned off and redraws. In the flags, -1 leaves an icon untouched, 0 shows the closed
 * image and any other value shows the open one.
 */
package com.garralix.ptg.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.jaeger.library.StatusBarUtil
import com.garralix.ptg.R
import com.garralix.ptg.app.base.MyBaseActivity
import com.garralix.ptg.app.base.UserEntity
import com.garralix.ptg.contract.WxNotifyOnOffView
import com.garralix.ptg.di.component.DaggerWXNotifyOnOffComponent
import com.garralix.ptg.di.module.WXNotifyOnOffModule
import com.garralix.ptg.mvp.presenter.WXNotifyOnOffPresenter

class WXNotifyOnOffActivity: MyBaseActivity<WXNotifyOnOffPresenter>(),
    WxNotifyOnOffView {

    private var benefitNotice = 0
    private var realnameNotice = 0
    private var machineMoveNotice = 0
    /**
     * Filled lazily by getCachedView, so each switch image is looked up with findViewById at most
     * once.
     */
    private var viewCache: HashMap<Int, View>? = null

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun initData(bundle: Bundle?) {
        StatusBarUtil.g(this)
        setTitle("微信消息通知")

        // These are local copies that the tap handlers flip from, so they must be set before
        // bindClickListeners runs.
        benefitNotice = UserEntity.getUser().benefitNotice
        realnameNotice = UserEntity.getUser().realnameNotice
        machineMoveNotice = UserEntity.getUser().machineMoveNotice

        refreshSwitchIcons()
        bindClickListeners()
    }

    override fun initView(bundle: Bundle?): Int = R.layout.activity_w_x_notify_on_off

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerWXNotifyOnOffComponent
            .builder()
            .appComponent(appComponent)
            .wXNotifyOnOffModule(WXNotifyOnOffModule(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    override fun showWxNotifyResult(
        newBenefitNotice: Int,
        newRealnameNotice: Int,
        newMachineMoveNotice: Int
    ) {
        // -1 marks a setting the update did not touch. For example, after tapping the first switch
        // while it is on, a result of (0, -1, -1) sets benefitNotice to 0, shows one toast and
        // leaves the other two flags as they were.
        if (newBenefitNotice != -1) {
            benefitNotice = newBenefitNotice
            if (newBenefitNotice == 0) {
                showMessage("将不再为您发送「收益动向通知」消息")
            }
        }

        if (newRealnameNotice != -1) {
            realnameNotice = newRealnameNotice
            if (newRealnameNotice == 0) {
                showMessage("将不再为您发送「盟友实名通知」消息")
            }
        }

        if (newMachineMoveNotice != -1) {
            machineMoveNotice = newMachineMoveNotice
            if (newMachineMoveNotice == 0) {
                showMessage("将不再为您发送「下发回拨通知」消息")
            }
        }
        // Redraws all three icons even if only one changed.
        refreshSwitchIcons()
    }

    private fun bindClickListeners() {
        getCachedView(R.id.iv_wx_notify_1).setOnClickListener {
            // Any value other than 1, including -1, is flipped to 1 here.
            this.mPresenter!!.updateNotifySettings(if (getBenefitNotice() == 1) 0 else 1, -1, -1)
        }
        getCachedView(R.id.iv_wx_notify_2).setOnClickListener {
            this.mPresenter!!.updateNotifySettings(-1, if (getRealnameNotice() == 1) 0 else 1, -1)
        }
        getCachedView(R.id.iv_wx_notify_3).setOnClickListener {
            this.mPresenter!!.updateNotifySettings(-1, -1, if (getMachineMoveNotice() == 1) 0 else 1)
        }
    }

    /**
     * The third check is written the other way round but maps values the same way as the first
     * two.
     */
    private fun refreshSwitchIcons() {
        if (benefitNotice != -1) {
            (getCachedView(R.id.iv_wx_notify_1) as ImageView).setImageResource(
                if (benefitNotice == 0) R.mipmap.btn_close else R.mipmap.btn_open
            )
        }
        if (realnameNotice != -1) {
            (getCachedView(R.id.iv_wx_notify_2) as ImageView).setImageResource(
                if (realnameNotice == 0) R.mipmap.btn_close else R.mipmap.btn_open
            )
        }
        if (machineMoveNotice != -1) {
            (getCachedView(R.id.iv_wx_notify_3) as ImageView).setImageResource(
                if (machineMoveNotice != 0) R.mipmap.btn_open else R.mipmap.btn_close
            )
        }
    }

    /**
     * Creates the map on first use; getOrPut calls findViewById only for ids not yet stored, so
     * the views must already be in the content layout when initData calls this.
     */
    private fun getCachedView(id: Int): View {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        return viewCache!!.getOrPut(id) { findViewById(id) }
    }

    /**
     * Read by the click handlers in bindClickListeners to decide which value to request.
     */
    fun getBenefitNotice(): Int {
        return benefitNotice
    }

    fun getRealnameNotice(): Int {
        return realnameNotice
    }

    fun getMachineMoveNotice(): Int {
        return machineMoveNotice
    }
}
