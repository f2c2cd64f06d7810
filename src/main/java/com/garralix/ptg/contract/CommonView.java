/*
 * Shared view contract with no methods beyond those of IView.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;

public interface CommonView extends IView {
}
