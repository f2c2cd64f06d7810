package com.garralix.ptg.contract

import com.jess.arms.mvp.IView
import com.garralix.ptg.mvp.model.entity.ChangeProductBean

/**
 * Shows the products that can be chosen.
 */
interface ChangeProductView : IView {
    fun showProductList(productList: List<ChangeProductBean>)
}
