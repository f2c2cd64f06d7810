/*
 * View callback that receives one WalletInfoBean for display.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.WalletInfoBean;

public interface WalletInfoView extends IView {
    void showWallet(WalletInfoBean data);
}
