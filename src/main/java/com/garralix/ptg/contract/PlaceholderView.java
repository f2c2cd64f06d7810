/*
 * View contract with no methods, inheriting only what IView declares.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;

public interface PlaceholderView extends IView {
}
