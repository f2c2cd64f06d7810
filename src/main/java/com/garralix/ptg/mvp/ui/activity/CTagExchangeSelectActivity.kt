/*
 * Shows, after a point exchange or a voucher circulation has succeeded, the same-name allies who
 * filed the opposite kind of request, and lets the user act on one of them. The user can pick an
 * ally and go on to machine selection, go straight to supplementary dispatch, or give up the C-tag
 * transfer. The chosen ally starts as the first list entry and is replaced by whatever the adapter
 * returns on each row click. Back, the toolbar back arrow and the give-up row all open the same
 * confirmation dialog instead of leaving directly.
 */
package com.garralix.ptg.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.jaeger.library.StatusBarUtil
import com.jess.arms.di.component.AppComponent
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.garralix.ptg.R
import com.garralix.ptg.di.component.DaggerCTagExchangeSelectComponent
import com.garralix.ptg.di.module.CTagExchangeSelectModule
import com.garralix.ptg.app.base.MyBaseActivity
import com.garralix.ptg.app.util.ActivityNavigator
import com.garralix.ptg.contract.CTagExchangeSelectView
import com.garralix.ptg.mvp.model.entity.CTagExchangeSelectPersonBean
import com.garralix.ptg.mvp.presenter.CTagExchangeSelectPresenter
import com.garralix.ptg.mvp.ui.adapter.CTagExchangeSelectPersonListAdapter

import kotlinx.android.synthetic.main.activity_c_tag_exchange_select.*

class CTagExchangeSelectActivity : MyBaseActivity<CTagExchangeSelectPresenter>(),
    CTagExchangeSelectView, View.OnClickListener {

    // True when the completed operation was a point exchange; every label, the dialog text and the
    // extras passed on switch on it, and machine selection receives its negation because the
    // allies' requests are of the other kind.
    private var isPoint = false
    private var personList: ArrayList<CTagExchangeSelectPersonBean>? = null
    // Id of the completed exchange; forwarded as oldMachineExchangeId to machine selection and as
    // machineExchangeId to the replenish page.
    private var exchangeId = 0
    private var pageShowType: Int = 0
    private var dialog: DialogPlus? = null
    var adapter: CTagExchangeSelectPersonListAdapter? = null
        private set
    // Ally whose request the confirm button acts on; set to the first list entry on load, so the
    // list must hold at least one element or personList!![0] throws.
    var selectedPerson: CTagExchangeSelectPersonBean? = null

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCTagExchangeSelectComponent
            .builder()
            .appComponent(appComponent)
            .cTagExchangeSelectModule(CTagExchangeSelectModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_c_tag_exchange_select

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucent(this)

        title = "C标签转让选择"

        // Must run first, because createGiveUpDialog and setupPersonList read the isPoint and
        // personList values set here.
        readIntentData()
        createGiveUpDialog()
        bindClickListeners()
        setupPersonList()
    }

    /**
     * 读取传入的参数，并填充页面文本
     */
    private fun readIntentData() {
        // Each read uses extras!!, so the page throws if opened without a bundle; keys missing
        // from a bundle fall back to false or 0.
        isPoint = intent.extras!!.getBoolean("isPoint")
        personList =
            intent.extras!!.getParcelableArrayList<CTagExchangeSelectPersonBean>("cTagPersonList")
        exchangeId = intent.extras!!.getInt("exchangeId")
        pageShowType = intent.extras!!.getInt("pageShowType")

        // 默认选中第一个
        selectedPerson = personList!![0]

        // With isPoint true the heading reports a point exchange while the list heading names
        // voucher requests, and the other way round when false.
        tv_c_tag_exchange_title.text = if (isPoint) "积分兑换已成功" else "流通券流通已成功"
        tv_c_tag_person_list_title.text = if (isPoint) "处理同名盟友发起的流通券申请" else "处理同名盟友发起的积分兑换申请"
        tv_c_tag_exchange_person_confirm_btn.text = if (isPoint) "选机流通" else "选机兑换"
        tv_c_tag_exchange_add_machine_title.text =
            if (isPoint) "暂不处理流通券申请，直接进行补充下发" else "暂不处理积分兑换申请，直接进行补充下发"

        // Built once from the ally selected at this point, the first entry, with the name in
        // medium weight and gray between plain text; choosing another row later does not rewrite
        // it.
        tv_c_tag_exchange_add_machine_content.text = SpanUtils().append("盟友 ")
            .append(selectedPerson!!.realname + "")
            .setTypeface(ResourcesCompat.getFont(this, R.font.sf_ui_text_medium)!!)
            .setForegroundColor(Color.parseColor("#666666"))
            .append(
                " 向您发起" + selectedPerson!!.machineNum + "台" + selectedPerson!!.machineProductName +
                        (if (isPoint) "流通券流通申请" else "积分兑换申请")
            )
            .create()

        tv_c_tag_exchange_give_up_content.text =
            if (isPoint) "积分兑换机具的C标签也将放弃转让" else "流通券流通机具的C标签也将放弃转让"
    }

    /**
     * 点击事件绑定
     */
    private fun bindClickListeners() {
        toolbar_back.setOnClickListener(this)
        tv_c_tag_exchange_person_confirm_btn.setOnClickListener(this)
        fl_c_tag_exchange_add_machine_container.setOnClickListener(this)
        fl_c_tag_exchange_give_up_container.setOnClickListener(this)
    }

    private fun setupPersonList() {
        rv_c_tag_person_list.layoutManager = LinearLayoutManager(this)
        // Marks the first row as selected so the list's highlight matches the default
        // selectedPerson set in readIntentData.
        personList?.get(0)?.isSelect = true
        adapter = personList?.let { CTagExchangeSelectPersonListAdapter(it) }
        rv_c_tag_person_list.adapter = adapter
        // The adapter's selectItem result becomes the new selectedPerson, which openMachineSelect
        // reads.
        adapter?.setOnItemClickListener { _, _, position ->
            selectedPerson = adapter!!.selectItem(position)
        }

        adapter!!.setCirculationMode(isPoint)
    }

    /**
     * 在该方法中创建放弃转让的DialogPlus
     */
    private fun createGiveUpDialog() {
        // setCancelable(false) keeps outside taps from closing it, and the yes and no handlers
        // dismiss it explicitly.
        dialog = DialogPlus.newDialog(this)
            .setContentHolder(ViewHolder(R.layout.dialog_machine_select_replenish_give_up))
            .setGravity(Gravity.CENTER)
            .setCancelable(false)
            .setBackgroundColorResId(R.color.public_color_transparent)
            .setOnClickListener { closeableDialog, view ->
                when (view.id) {
                    // Dismisses before navigating, since openExchangeRecord finishes this activity
                    // that the dialog is attached to.
                    R.id.yes -> {
                        closeableDialog.dismiss()
                        openExchangeRecord()
                    }
                    R.id.no -> {
                        closeableDialog.dismiss()
                    }
                }
            }
            .create()

        (dialog?.findViewById(R.id.tv_content) as TextView).text =
            if (isPoint) "确认放弃转让C标签，并取消转让积分兑换机具的C标签" else "确认放弃转让C标签，并取消转让流通机具的C标签"
    }

    /**
     * 放弃转让C标签，进入兑换记录页
     */
    private fun openExchangeRecord() {
        // Closes any open record page first so the one started below is the only instance, then
        // finishes this page and the machine-select page, leaving the record page on top.
        ActivityUtils.finishActivity(ExchangeRecordActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("isPoint", isPoint)
        bundle.putInt("pageShowType", pageShowType)
        ActivityNavigator.guardedPostActivityWithBundle(ExchangeRecordActivity::class.java, bundle)
        finish()
        ActivityUtils.finishActivity(MachineSelectActivity::class.java)
    }

    /**
     * 进入选机页面
     */
    private fun openMachineSelect() {
        val bundle = Bundle()
        // All person fields come from selectedPerson, the first row unless another was tapped.
        bundle.putInt("extraMachineExchangeId", selectedPerson!!.id)
        bundle.putInt("quantity", selectedPerson!!.machineNum)
        bundle.putString("realName", selectedPerson!!.realname)
        bundle.putString("referKey", selectedPerson!!.referkey)
        bundle.putString("productName", selectedPerson!!.machineProductName)
        bundle.putInt("productId", selectedPerson!!.machineProductId)
        bundle.putString("mobile", selectedPerson!!.mobile)
        // Flipped because the ally's request is the opposite kind of operation to the one just
        // completed.
        bundle.putBoolean("isPoint", !isPoint)
        bundle.putInt("oldMachineExchangeId", exchangeId)
        bundle.putBoolean("isCTagDefaultSelect", true)
        // Page type is derived from isPoint rather than forwarded: isPoint true gives 2, false
        // gives 1.
        bundle.putInt("pageShowType", if (isPoint) 2 else 1)
        ActivityNavigator.guardedPostActivityWithBundle(MachineSelectActivity::class.java, bundle)
    }

    // Back never finishes directly; it asks through the give-up dialog, whose yes path leaves via
    // openExchangeRecord.
    override fun onBackPressed() {
        dialog?.show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_c_tag_exchange_person_confirm_btn -> openMachineSelect()
            R.id.toolbar_back -> dialog?.show()
            R.id.fl_c_tag_exchange_give_up_container -> dialog?.show()
            // Supplementary dispatch skips the ally's request and passes the original exchangeId,
            // under the key machineExchangeId, with isPoint and pageShowType unchanged.
            R.id.fl_c_tag_exchange_add_machine_container -> {
                val bundle = Bundle()
                bundle.putInt("machineExchangeId", exchangeId)
                bundle.putBoolean("isPoint", isPoint)
                bundle.putInt("pageShowType", pageShowType)
                ActivityNavigator.guardedPostActivityWithBundle(
                    MachineSelectReplenishActivity::class.java,
                    bundle
                )
            }
            else -> {}
        }
    }


}
