/*
 * Shows the detail of one machine-switch record. initData reads the record passed in the launching
 * intent, asks the presenter to load that record's machine list by its id, and fills the four
 * labelled summary lines from the record straight away. The machine list arrives later through
 * showMachineSwitchRecords, which builds the list adapter. The loading and message callbacks only
 * forward to the base activity's dialog and toast helpers.
 */
package com.garralix.ptg.mvp.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.jaeger.library.StatusBarUtil
import com.jess.arms.di.component.AppComponent
import com.garralix.ptg.R
import com.garralix.ptg.di.component.DaggerMachineSwitchRecordDetailComponent
import com.garralix.ptg.app.base.MyBaseActivity
import com.garralix.ptg.contract.MachineSwitchRecordView
import com.garralix.ptg.mvp.model.entity.MachineSwitchRecordBean
import com.garralix.ptg.mvp.model.entity.MachineSwitchRecordDetailBean
import com.garralix.ptg.mvp.presenter.MachineSwitchRecordDetailPresenter
import com.garralix.ptg.mvp.ui.adapter.MachineSwitchRecordDetailMachineListAdapter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import kotlinx.android.synthetic.main.activity_machine_switch_record_detail.*

class MachineSwitchRecordDetailActivity : MyBaseActivity<MachineSwitchRecordDetailPresenter>(), MachineSwitchRecordView {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMachineSwitchRecordDetailComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_machine_switch_record_detail

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.g(this)
        setTitle("转库变更详情")

        // The !! throws if the activity was started without extras. The cast below throws if the
        // "machineSwitchRecordBean" entry is missing or holds another type.
        val bundle = intent.extras!!
        val recordBean = bundle.getSerializable("machineSwitchRecordBean") as MachineSwitchRecordBean

        // Only the request is sent here. The list is shown when the presenter calls
        // showMachineSwitchRecords. The !! throws if the presenter was not injected before
        // initData runs.
        mPresenter!!.getMachineSwitchRecordDetail(recordBean.id)

        // Each label has a grey prefix, then the value in bold. SpanUtils applies each setter to
        // the segment appended just before it. getFont(...)!! throws if the font resource cannot
        // be loaded.
        tv_machine_switch_old_product_info.text = SpanUtils().append("原业务线：").setForegroundColor(Color.parseColor("#666666")).append(recordBean.oldProductName).setTypeface(ResourcesCompat.getFont(this@MachineSwitchRecordDetailActivity, R.font.sf_ui_text_bold)!!).create()
        tv_machine_switch_detail_new_product_info.text = SpanUtils().append("新业务线：").setForegroundColor(Color.parseColor("#666666")).append(recordBean.newProductName).setTypeface(ResourcesCompat.getFont(this@MachineSwitchRecordDetailActivity, R.font.sf_ui_text_bold)!!).create()
        // For example, quantity 5 and successNum 3 give the value "转变台数：5台 (变更成功3台)".
        tv_machine_switch_detail_machine_num.text = SpanUtils().append("变更台数：").setForegroundColor(Color.parseColor("#666666")).append("转变台数：${recordBean.quantity}台 (变更成功${recordBean.successNum}台)").setTypeface(ResourcesCompat.getFont(this@MachineSwitchRecordDetailActivity, R.font.sf_ui_text_bold)!!).create()
        val createTime = recordBean.createTime
        val firstChangeDate = formatCreateTime(createTime)
        tv_machine_switch_time.text = SpanUtils().append("转库日期：").setForegroundColor(Color.parseColor("#666666")).append("$firstChangeDate").setTypeface(ResourcesCompat.getFont(this@MachineSwitchRecordDetailActivity, R.font.sf_ui_text_bold)!!).create()
    }

    // createTime is parsed with TimeUtils' default pattern and then re-formatted with dateFormat.
    // dateFormat is declared further down, but property initializers finish during construction,
    // before initData can call this.
    private fun formatCreateTime(createTime: String): String = TimeUtils.millis2String(TimeUtils.string2Millis(createTime), dateFormat)

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    // The lint suppression covers building SimpleDateFormat with the default locale. The instance
    // is shared and not thread-safe, so it should only be used from the UI thread, as here.
    @SuppressLint("SimpleDateFormat")
    private val dateFormat: DateFormat = SimpleDateFormat("yyyy年MM月dd日")

    override fun showMachineSwitchRecords(list: List<MachineSwitchRecordDetailBean>) {
        // The cast throws ClassCastException if the presenter hands over a List that is not an
        // ArrayList. Each call replaces both the adapter and the layout manager.
        val adapter = MachineSwitchRecordDetailMachineListAdapter(R.layout.item_deliver_recyle_machine_list, list as ArrayList<MachineSwitchRecordDetailBean>)
        rv_switch_machine_list.layoutManager = LinearLayoutManager(this@MachineSwitchRecordDetailActivity)
        rv_switch_machine_list.adapter = adapter
    }
}
