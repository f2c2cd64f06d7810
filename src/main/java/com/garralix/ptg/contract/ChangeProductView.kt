package com.garralix.ptg.contract

import com.jess.arms.mvp.IView

/**
 * Declares no callbacks beyond those of IView.
 */
interface ChangeProductView : IView {
}
