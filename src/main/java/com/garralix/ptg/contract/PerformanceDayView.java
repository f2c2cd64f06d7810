/*
 * Single-callback view contract: the presenter hands over the whole list of day beans in one call.
 */
package com.garralix.ptg.contract;

import com.garralix.ptg.mvp.model.entity.PerformanceDayBean;

import java.util.List;

/**
 * 业绩按天统计
 */
public interface PerformanceDayView extends com.jess.arms.mvp.IView {
    void showPerformanceDays(List<PerformanceDayBean> dayBeanList);
}
