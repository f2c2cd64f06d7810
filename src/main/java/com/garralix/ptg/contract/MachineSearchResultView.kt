/*
 * Lets a presenter either show one search result bean or clear what is shown.
 */
package com.garralix.ptg.contract

import com.jess.arms.mvp.IView
import com.garralix.ptg.mvp.model.entity.MachineSearchResultBean

interface MachineSearchResultView : IView {
    fun showSearchResult(result: MachineSearchResultBean)
    fun clearSearchResult()
}
