/*
 * Receives the icon list in two forms, plain and sorted, and the save outcome either as a success
 * flag or through a separate failure callback.
 */
package com.garralix.ptg.contract

import com.jess.arms.mvp.IView
import com.garralix.ptg.mvp.model.entity.HomeIconBean

interface HomeIconSortView : IView {

    fun showHomeIcons(homeIcons:List<HomeIconBean>)

    fun showSortedHomeIcons(homeIcons:List<HomeIconBean>)

    fun showSaveResult(success: Boolean)

    fun onSaveFailed()

}
