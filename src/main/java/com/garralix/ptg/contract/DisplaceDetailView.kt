/*
 * Defines the single callback that hands a parsed DisplaceDetailBean to the view.
 */
package com.garralix.ptg.contract

import com.jess.arms.mvp.IView
import com.garralix.ptg.mvp.model.entity.DisplaceDetailBean

interface DisplaceDetailView : IView {

    fun showDisplaceDetail(displaceDetail: DisplaceDetailBean)
}
