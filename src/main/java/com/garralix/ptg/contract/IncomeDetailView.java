/*
 * View callbacks for income details: a balance as a double, a list of income beans and a list of
 * item beans.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.IncomeDetailBean;
import com.garralix.ptg.mvp.model.entity.IncomeDetailItemBean;

import java.util.List;

public interface IncomeDetailView extends IView {
    void showBalance(double data);

    void showIncomeList(List<IncomeDetailBean> data);

    void showIncomeItems(List<IncomeDetailItemBean> data);
}
