package com.garralix.ptg.contract.mvp

import com.jess.arms.mvp.IView

/**
 * Shows how long the V5 and V7 grades stay valid, and learns when a grade was bought.
 */
interface PurchaseGradeView : IView {
    /**
     * Both validities arrive as Strings, the V5 one first, then V7.
     */
    fun showGradeValidity(v5Valid: String, v7Valid: String)

    fun onGradeUpgraded()
}
