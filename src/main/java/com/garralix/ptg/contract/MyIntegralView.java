/*
 * View contract handed a list of MyIntegralDataBean entries to display.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.MyIntegralDataBean;

import java.util.List;

public interface MyIntegralView extends IView {
    void showMyIntegrals(List<MyIntegralDataBean> myIntegralBeanList);
}
