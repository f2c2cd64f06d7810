/*
 * Empty view contract; it adds nothing beyond what IView already declares.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;

public interface MarkerView2 extends IView {
}
