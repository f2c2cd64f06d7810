/*
 * Lets the user pick the product line a machine should be moved to, starting from the product ids
 * and machine serial passed in the launching intent. initData reads those extras, builds the
 * confirm dialog and the list, then asks the presenter for the products reachable from the old
 * product; the presenter answers through showProductList. With machineType 1 a tap returns the
 * chosen bean to the caller as the activity result. With machineType 2 a tap only marks the row,
 * and the confirm button plus dialog send requestChangeProduct. newProductId, which holds -1 while
 * nothing is chosen, is the state shared by the click handlers, the dialog and the list refresh.
 */
package com.garralix.ptg.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.OnClickListener
import com.orhanobut.dialogplus.ViewHolder
import com.garralix.ptg.R
import com.garralix.ptg.app.base.MyBaseActivity
import com.garralix.ptg.app.util.Utils
import com.garralix.ptg.contract.SelectChangeProductListView
import com.garralix.ptg.di.component.DaggerSelectChangeProductListComponent
import com.garralix.ptg.di.module.SelectChangeProductListModule
import com.garralix.ptg.mvp.model.entity.SelectChangeProductBean
import com.garralix.ptg.mvp.presenter.SelectChangeProductListPresenter
import com.garralix.ptg.mvp.ui.adapter.SelectChangeProductListAdapter

class SelectChangeProductListActivity :
    MyBaseActivity<SelectChangeProductListPresenter>(),
    SelectChangeProductListView {

    @BindView(R.id.rv_select_change_product_list)
    @JvmField
    var rvSelectChangeProductList: RecyclerView? = null
    @BindView(R.id.btn_confirm_switch)
    @JvmField
    var btnConfirmSwitch: Button? = null
    @BindView(R.id.tv_select_change_info)
    @JvmField
    var tvSelectChangeInfo: TextView? = null
    @BindView(R.id.ll_bind_machine_show_container)
    @JvmField
    var llBindMachineShowContainer: LinearLayout? = null
    @BindView(R.id.tv_switch_machine_sn)
    @JvmField
    var tvSwitchMachineSn: TextView? = null

    /**
     * Created in initRecyclerView over productList; callers reach it through getAdapter, which
     * returns null before initData has run.
     */
    private var adapter: SelectChangeProductListAdapter? = null
    private val productList: MutableList<SelectChangeProductBean> = ArrayList()
    /**
     * Overwritten in initData from the intent, where a missing extra yields -1 rather than this 0.
     */
    private var oldProductId = 0
    private var oldProductName: String = ""
    /**
     * -1 means no product is chosen, and the confirm button refuses to open the dialog in that
     * state. It may start preset from the intent, in which case showProductList marks that product
     * once the list arrives.
     */
    private var newProductId = -1
    private var machineSn: String? = null
    private var dialog: DialogPlus? = null
    /**
     * Selects the mode: 1 returns the tapped product as the result, while 2 shows the serial panel
     * and the confirm button.
     */
    private var machineType = 1

    private fun initRecyclerView() {
        adapter = SelectChangeProductListAdapter(R.layout.item_select_change_product_list, productList)
        rvSelectChangeProductList!!.layoutManager = LinearLayoutManager(this)
        rvSelectChangeProductList!!.adapter = adapter

        adapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The clicked position indexes productList directly, so the adapter rows must
                // match that list one to one.
                newProductId = productList[position].id
                // Type 1 hands the chosen product back to the caller; otherwise it is only marked as selected
                if (machineType == 1) {
                    // selectProductById both marks the row and returns the bean, which is sent
                    // back under the key selectChangeProductBean with RESULT_OK.
                    val selectChangeProductBean = getAdapter()!!.selectProductById(newProductId)

                    val intent = Intent()
                    intent.putExtra("selectChangeProductBean", selectChangeProductBean)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    getAdapter()!!.selectProductById(newProductId)
                }
            }
        })
    }

    /**
     * Built once in initData before any click can happen; setCancelable(false) means only the yes
     * and no buttons close it.
     */
    private fun createConfirmDialog() {
        dialog = DialogPlus.newDialog(this)
            .setContentHolder(ViewHolder(R.layout.dialog_confirm_deliver_tip))
            .setGravity(Gravity.CENTER)
            .setCancelable(false)
            .setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener(object : OnClickListener {
                override fun onClick(dialog: DialogPlus, view: View) {
                    when (view.id) {
                        R.id.yes -> {
                            dialog.dismiss()
                            // Sends the old id, the chosen id and the serial; the dialog is
                            // dismissed first so it is not left open behind the request.
                            mPresenter!!.requestChangeProduct(oldProductId, newProductId, machineSn)
                        }
                        R.id.no -> dialog.dismiss()
                    }
                }
            })
            .create()

        (dialog!!.findViewById(R.id.tv_content) as TextView).text = "确认进行转库变更"
    }

    /**
     * Despite its name it does not touch productList: it toasts that the machine change succeeded
     * and closes the activity without setting a result, so it serves as the completion callback
     * for requestChangeProduct.
     */
    override fun clearProductList() {
        showMessage("机具变更成功")
        finish()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun initData(bundle: Bundle?) {
        com.jaeger.library.StatusBarUtil.g(this)
        setTitle("选择变更业务线")

        createConfirmDialog()

        // Missing extras fall back to -1 for both ids; a preset newProductId is reapplied later in
        // showProductList.
        oldProductId = intent.getIntExtra("oldProductId", -1)
        newProductId = intent.getIntExtra("newProductId", -1)
        // Resolves the display name shown in tvSelectChangeInfo further down.
        oldProductName = Utils.getProductNameById(oldProductId)
        machineSn = intent.getStringExtra("machineSn")

        if (machineType == 2) {
            llBindMachineShowContainer!!.visibility = View.VISIBLE
            btnConfirmSwitch!!.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(machineSn)) {
                val spanUtils = SpanUtils()
                // Splits the serial so its last six characters are drawn larger, bold and in the
                // theme colour; a 15-character serial gives 9 characters at 12sp followed by 6 at
                // 14sp.
                spanUtils.append(machineSn!!.substring(0, machineSn!!.length - 6)).setFontSize(12, true)
                    .append(machineSn!!.substring(machineSn!!.length - 6)).setFontSize(14, true)
                    .setTypeface(ResourcesCompat.getFont(this, R.font.sf_ui_text_bold)!!).setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color))
                tvSwitchMachineSn!!.text = spanUtils.create()
            }

            btnConfirmSwitch!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Without a chosen product, requestChangeProduct would be sent with -1 as the
                    // new id.
                    if (newProductId == -1) {
                        showMessage("请选择要变更的业务线")
                        return
                    }
                    getDialog()?.show()
                }

            })
        }

        // Must run before the product request below, because showProductList dereferences adapter.
        initRecyclerView()

        tvSelectChangeInfo!!.text = SpanUtils().append("当前为 ").append(oldProductName).setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color))
            .append(" ，请选择要转库变更至哪个业务线？").create()

        // The reply arrives through showProductList.
        mPresenter!!.requestProductList(oldProductId)
    }

    override fun initView(bundle: Bundle?): Int = R.layout.activity_select_change_product_list

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerSelectChangeProductListComponent
            .builder()
            .appComponent(appComponent)
            .selectChangeProductListModule(SelectChangeProductListModule(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    /**
     * Appends to productList, the list handed to the adapter at construction, then reselects a
     * preset newProductId before notifying, so the marked row shows in the same redraw.
     */
    override fun showProductList(productBeans: List<SelectChangeProductBean>) {
        productList.addAll(productBeans)
        if (newProductId != -1) {
            adapter!!.selectProductById(newProductId)
        }
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Accessors used from the anonymous listeners above; dialog stays null until
     * createConfirmDialog runs.
     */
    fun getDialog(): DialogPlus? {
        return dialog
    }

    fun getAdapter(): SelectChangeProductListAdapter? {
        return adapter
    }
}
