/*
 * Serves as the user's machine overview screen. The product title view reports a chosen product or
 * product type, updates productId or productType, and reloads the counts through the presenter.
 * The presenter answers through showMachineTransaction, which fills four counts and a per-product
 * list. Clicks open MyMachineActivity, with bundle keys that choose its mode or status filter. Two
 * EventBus subscribers refresh after a successful deliver and put scan results into the search
 * box. They only act on scan results tagged with the filter type 4 that this screen sends when it
 * launches the scanner.
 */
package com.garralix.ptg.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jaeger.library.StatusBarUtil
import com.jess.arms.utils.LogUtils
import com.jess.arms.di.component.AppComponent
import com.garralix.ptg.R
import com.garralix.ptg.di.component.DaggerMachineTransactionComponent
import com.garralix.ptg.di.module.MachineTransactionModule
import com.garralix.ptg.app.base.MyBaseActivity
import com.garralix.ptg.app.base.UserEntity
import com.garralix.ptg.app.util.ActivityNavigator
import com.garralix.ptg.app.view.custom_product.CustomProductTitleView
import com.garralix.ptg.contract.MachineTransactionView
import com.garralix.ptg.mvp.model.entity.CommonProductBean
import com.garralix.ptg.mvp.model.entity.MachineTransactionBean
import com.garralix.ptg.mvp.model.entity.ScanBean
import com.garralix.ptg.mvp.presenter.MachineTransactionPresenter
import com.garralix.ptg.mvp.ui.adapter.MachineTransactionNoBindListAdapter
import kotlinx.android.synthetic.main.activity_machine_transaction.*
import org.simple.eventbus.Subscriber

class MachineTransactionActivity : MyBaseActivity<MachineTransactionPresenter>(), MachineTransactionView, View.OnClickListener {

    /**
     * -1 means no selection, so the first load sends (-1, -1). Picking a type resets productId to
     * -1. Picking a product leaves productType at its last value.
     */
    private var productId = -1
    private var productType = -1

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMachineTransactionComponent.builder()
                .appComponent(appComponent)
                .machineTransactionModule(MachineTransactionModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_machine_transaction

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.g(this)
        setTitle("我的机具")
        setupProductTitle(UserEntity.getProductListBeans())
        bindClickListeners()
        toolbar_right.visibility = View.VISIBLE
        toolbar_right.text = "下发记录"
        // Opens the deliver/recycle record screen.
        toolbar_right.setOnClickListener {
            ActivityNavigator.guardedPostActivity(MachineDeliverRecycleRecordActivity::class.java)
        }
    }

    /**
     * 解析商品列表
     */
    private fun setupProductTitle(productList: List<CommonProductBean>) {
        // Also hands pop_transaction_view to the title view. The call after the listener is set
        // loads the first data with the initial -1 values.
        pt_product_title.setProductData(productList, true,-1, -1, pop_transaction_view)
        pt_product_title.setOnProductSelectListener(object : CustomProductTitleView.OnProductSelectListener {
            override fun onProductSelected(productBean: CommonProductBean.ProductListBean?) {
                // The !! throws if the title view reports a null product.
                productId = productBean!!.id
                LogUtils.debugInfo("productId---->$productId")
                // 刷新数据
                refreshMachineList()
            }

            override fun onProductTypeSelected(productTypeBean: CommonProductBean?) {
                productId = -1
                // The !! throws if the title view reports a null type.
                productType = productTypeBean!!.productType
                LogUtils.debugInfo("productType---->$productType")
                // 刷新数据
                refreshMachineList()
            }
        })
        // 刷新列表
        refreshMachineList()
    }


    private fun refreshMachineList() {
        // The safe call makes this a silent no-op if the presenter was not injected.
        mPresenter?.loadTransactions(productType, productId)
    }

    private fun setMachineCount(textView: TextView, count: Int) {
        // For example, count 12 shows "12 台".
        textView.text = SpanUtils().append(count.toString()).append(" 台").create()
    }

    /**
     * 绑定点击事件
     */
    fun bindClickListeners() {
        fl_machine_exchange.setOnClickListener(this)
        tv_machine_deliver.setOnClickListener(this)
        fl_machine_all_container.setOnClickListener(this)
        fl_machine_no_bind_container.setOnClickListener(this)
        fl_machine_bind_container.setOnClickListener(this)
        fl_machine_active_container.setOnClickListener(this)
        iv_machine_scan.setOnClickListener(this)

        // Hides the keyboard on the search action. Returning false leaves the event to the default
        // handling. The query text itself is not sent anywhere from this listener.
        et_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            /**
             * @param v   The view the event has been dispatched to.
             * @param actionId The id for the action that was pressed, or [EditorInfo.IME_NULL]
             * if the event was not an action.
             * @param event  The key event.
             * @return If you handled the event, return true. If you want to allow the event to be handled by
             * the next receiver, return false.
             */
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(this@MachineTransactionActivity)
                }
                return false
            }
        })

        et_search.addTextChangedListener(object : TextWatcher{
            /**
             * 表示文本改变之前的状态
             */
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            /**
             * 表示文本发生改变之后的状态
             */
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            /**
             * 表示文本改变之后，我们所要执行的动作
             */
            override fun afterTextChanged(s: Editable) {
                // Strips newlines and spaces, but only while the field has focus. Text set without
                // focus, such as a scan result, keeps them. setText fires this watcher again, but
                // the cleaned text has nothing left to remove, so it stops there. For example, "AB
                // 12\n" becomes "AB12", with the cursor placed at 4.
                if (et_search != null) {
                    if (et_search.hasFocus()) {
                        if (s.toString().contains("\n") || s.toString().contains(" ")) {
                            val cleanedText = s.toString().replace("\n", "").replace(" ","")
                            et_search.setText(cleanedText)
                            //光标移动到最后
                            et_search.setSelection(cleanedText.length)
                        }
                    }
                }
            }
        })
    }

    /**
     * A fresh Bundle is built for each click. The !! throws on a null view. activityShowType 0 is
     * used for deliver and 2 for exchange. machineStatus 0, 1 and 2 mean unbound, bound and
     * active. "All machines" passes only productId.
     */
    override fun onClick(v: View?) {
        val bundle = Bundle()
        when (v!!.id) {
            R.id.tv_machine_deliver -> {
                // 机具下发
                bundle.putInt("productId",productId)
                bundle.putInt("activityShowType",0)
                ActivityNavigator.guardedPostActivityWithBundle(MyMachineActivity::class.java,bundle)
            }
            R.id.fl_machine_all_container -> {
                // 全部机具
                bundle.putInt("productId",productId)
                ActivityNavigator.guardedPostActivityWithBundle(MyMachineActivity::class.java,bundle)
            }
            R.id.fl_machine_no_bind_container -> {
                // 未绑定
                bundle.putInt("productId",productId)
                bundle.putInt("machineStatus",0)
                ActivityNavigator.guardedPostActivityWithBundle(MyMachineActivity::class.java,bundle)
            }
            R.id.fl_machine_bind_container -> {
                // 已绑定
                bundle.putInt("productId",productId)
                bundle.putInt("machineStatus",1)
                ActivityNavigator.guardedPostActivityWithBundle(MyMachineActivity::class.java,bundle)
            }
            R.id.fl_machine_active_container -> {
                // 已激活
                bundle.putInt("productId",productId)
                bundle.putInt("machineStatus",2)
                ActivityNavigator.guardedPostActivityWithBundle(MyMachineActivity::class.java,bundle)
            }
            R.id.fl_machine_exchange -> {
                // 库存变更
                bundle.putInt("productId",productId)
                bundle.putInt("activityShowType",2)
                ActivityNavigator.guardedPostActivityWithBundle(MyMachineActivity::class.java,bundle)
            }
            // Scan passes scanFilterType 4, the same value getScanResult checks when the result
            // comes back.
            R.id.iv_machine_scan -> {
                // 扫码
                val intent = Intent(this@MachineTransactionActivity, MachineScanCodeActivity::class.java)
                intent.putExtra("scanFilterType", 4)
                ActivityNavigator.guardedPostIntent(MachineScanCodeActivity::class.java,intent)
            }
            else -> {
            }
        }
    }

    override fun showMachineTransaction(machineTransactionBean: MachineTransactionBean) {
        // 全部机具
        setMachineCount(tv_all_machine_count, machineTransactionBean.totalNum)

        // 已绑定
        setMachineCount(tv_machine_bind_no, machineTransactionBean.bindNum)

        // 已激活
        setMachineCount(tv_machine_active_no, machineTransactionBean.activeNum)

        // 未绑定
        setMachineCount(tv_machine_no_bind_no, machineTransactionBean.unBindNum)

        val productMachineList = machineTransactionBean.productMachineList
        // A null list stops here. An empty list hides the list and its divider line; a list with
        // items shows both again.
        if (productMachineList!!.isEmpty()) {
            // 无记录时，展示为空
            view_no_bind_ver_line.visibility = View.GONE
            rv_machine_transaction_no_bind_list.visibility = View.GONE
        } else {
            view_no_bind_ver_line.visibility = View.VISIBLE
            rv_machine_transaction_no_bind_list.visibility = View.VISIBLE
            // 不为空, 展示未绑定列表
            rv_machine_transaction_no_bind_list.layoutManager = LinearLayoutManager(this@MachineTransactionActivity)
            // The adapter holds the bean's list, so click positions index that same list.
            val adapter = MachineTransactionNoBindListAdapter(R.layout.item_machine_transaction_no_bind_list, machineTransactionBean.productMachineList!!)
            rv_machine_transaction_no_bind_list.adapter = adapter
            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val list = machineTransactionBean.productMachineList!!
                    // The clicked row's own productId is used, not the product currently selected
                    // in the title view.
                    val productId = list[position].productId
                    openMachineList(productId)
                }
            })
        }
    }

    private fun openMachineList(productId: Int) {
        val bundle = Bundle()
        bundle.putInt("productId",productId)
        ActivityNavigator.guardedPostActivityWithBundle(MyMachineActivity::class.java,bundle)
    }

    /**
     * Reloads the counts only when the deliver screen reports true. A false post is ignored.
     */
    @Subscriber(tag = "machine_deliver_success")
    fun deliverMachineSuccess(isSuccess: Boolean) {
        if (isSuccess) {
            refreshMachineList()
        }
    }

    @Subscriber(tag = "machine_scan_result")
    fun getScanResult(scanBean: ScanBean) {
        // Scan results carrying any other filter type are ignored here.
        if (scanBean.machineScanFilterType == 4) {
            // 搜索
            val scanResult = scanBean.scanResult
            et_search.setText(scanResult)
        }
    }


    /**
     * These three callbacks only forward to the base activity's dialog and toast helpers.
     */
    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

}
