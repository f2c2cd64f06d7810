/*
 * Shows a list of selectable product beans or clears it, through two separate callbacks.
 */
package com.garralix.ptg.contract

import com.jess.arms.mvp.IView
import com.garralix.ptg.mvp.model.entity.SelectChangeProductBean

interface SelectChangeProductListView : IView {
    fun showProductList(productList: List<SelectChangeProductBean>)
    fun clearProductList()
}
