/*
 * View contract handed one WalletIncomeListDetailBean to display.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.WalletIncomeListDetailBean;

public interface WalletDetailView extends IView {
    void showIncomeDetail(WalletIncomeListDetailBean walletIncomeListDetailBean);
}
