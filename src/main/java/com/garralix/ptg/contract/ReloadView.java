/*
 * View contract with a single no-argument reload callback.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;

public interface ReloadView extends IView {
    void reload();
}
