/*
 * View callback that receives one PerformanceHomeDataBean for the performance display.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.PerformanceHomeDataBean;

public interface PerformanceView extends IView {
    void showPerformance(PerformanceHomeDataBean data);
}
