/*
 * View contract that hands one wallet income detail bean to the screen in a single call.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.WalletIncomeDetailBean;

public interface WalletIncomeView extends IView {
    /**
     * 显示收益详情
     *
     * @param walletIncomeDetailBean 收益详情数据
     */
    void showIncomeDetail(WalletIncomeDetailBean walletIncomeDetailBean);
}
