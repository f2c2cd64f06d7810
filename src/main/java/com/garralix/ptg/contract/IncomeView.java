/*
 * View contract for an income screen, fed the income amount, a message, the income list and the
 * wallet balance through separate calls.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.IncomeListBean;

import java.util.List;

public interface IncomeView extends IView {
    void showIncomeAmount(double incomeAmount);

    void showIncomeMessage(String message);

    void showIncomeList(List<IncomeListBean> list);

    void showWalletBalance(double wallet);
}
