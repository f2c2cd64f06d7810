/*
 * View callbacks for wallet and bank: show or clear bank info, show a loading state and show
 * wallet info.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.MyBankBean;
import com.garralix.ptg.mvp.model.entity.WalletInfoBean;

public interface WalletBankView extends IView {
    void clearBankInfo();

    void showBankInfo(MyBankBean data);

    void showLoadingState();

    void showWallet(WalletInfoBean data);
}
