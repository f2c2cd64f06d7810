/*
 * Shows a product being moved in stock together with a list of alternative products that the
 * presenter fetches for its productId, and lets the user highlight one of them. initData reads the
 * extras, builds an empty list and adapter, then asks the presenter for data. showProductList
 * later appends the result to that adapter. The cancel button closes the page through killMyself.
 */
package com.garralix.ptg.mvp.ui.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.jaeger.library.StatusBarUtil
import com.jess.arms.di.component.AppComponent
import com.garralix.ptg.R
import com.garralix.ptg.di.component.DaggerChangeProductComponent
import com.garralix.ptg.di.module.ChangeProductModule
import com.garralix.ptg.app.base.MyBaseActivity
import com.garralix.ptg.contract.ChangeProductView
import com.garralix.ptg.mvp.model.entity.ChangeProductBean
import com.garralix.ptg.mvp.presenter.ChangeProductPresenter
import com.garralix.ptg.mvp.ui.adapter.ChangeProductAdapter

import kotlinx.android.synthetic.main.activity_change_product.*

class ChangeProductActivity : MyBaseActivity<ChangeProductPresenter>(), ChangeProductView {

    // Each default of -1 remains when the starting intent omits the matching extra.
    private var itemId = -1
    private var productId = -1
    private var productType = -1
    private var productName = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChangeProductComponent.builder()
            .appComponent(appComponent)
            .changeProductModule(ChangeProductModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_change_product
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucent(this)

        title = "确认转库变更"

        itemId = intent.getIntExtra("id", -1)
        productId = intent.getIntExtra("productId", -1)
        productType = intent.getIntExtra("productType", -1)
        // toString on a missing extra yields the text "null" rather than failing, so the header
        // would show that word.
        productName = intent.getStringExtra("productName").toString()

        tv_change_product_name.text = productName
        // The adapter must be attached before the request, since showProductList casts
        // rv_change_product.adapter and would throw if it were still null.
        setupProductList()
        mPresenter!!.requestProductList(productId)
    }

    private fun setupProductList() {
        // Starts empty; rows arrive only through showProductList.
        val data = ArrayList<ChangeProductBean>()

        rv_change_product.layoutManager = object: LinearLayoutManager(this) {
            // 规避RecyclerView刷新时可能导致的OutOfBounds异常
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }

        val adapter = ChangeProductAdapter(data)
        // Only these two views report child clicks; taps elsewhere in a row do nothing.
        adapter.addChildClickViewIds(R.id.ll_item_change_product, R.id.tv_item_change_product_name)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // The row container only shows a toast with a fixed text; selection happens only
                // through the name view.
                R.id.ll_item_change_product -> showMessage("政策解读")
                R.id.tv_item_change_product_name -> {
                    // notifyDataSetChanged rebinds every row, so both the previously selected row
                    // and the new one are redrawn.
                    adapter.setSelectedPosition(position)
                    adapter.notifyDataSetChanged()
                }
            }
        }

        rv_change_product.adapter = adapter
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    override fun killMyself() {
        finish()
    }

    // Each call appends, so a second response adds rows rather than replacing the existing ones.
    override fun showProductList(productList: List<ChangeProductBean>) {
        // Added to the adapter's own list, the one made in setupProductList.
        (rv_change_product.adapter as ChangeProductAdapter).addData(productList)
    }

    /**
     * 确认/取消按钮点击，取消时关闭页面
     */
    @OnClick(R.id.tv_change_product_yes, R.id.tv_change_product_no)
    fun onViewClicked(view: View) {
        when(view.id) {
            R.id.tv_change_product_no -> killMyself()
            else -> {}
        }
    }
}
