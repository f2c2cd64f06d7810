/*
 * View contract that receives a list of IntegralListDetailBean entries to display.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.IntegralListDetailBean;

import java.util.List;

public interface IntegralDetailView extends IView {
    void showIntegralDetails(List<IntegralListDetailBean> integralListDetailBeanList);
}
