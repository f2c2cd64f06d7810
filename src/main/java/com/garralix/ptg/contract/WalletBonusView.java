/*
 * View contract handed one WalletIncomeListDetailBonusBean to display.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.WalletIncomeListDetailBonusBean;

public interface WalletBonusView extends IView {
    void showBonusDetail(WalletIncomeListDetailBonusBean walletIncomeListDetailBonusBean);
}
