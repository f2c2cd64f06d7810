/*
 * View callback that receives one bank bean to display.
 */
package com.garralix.ptg.contract;

import com.garralix.ptg.mvp.model.entity.MyBankBean;

public interface BankInfoView extends com.jess.arms.mvp.IView {
    void showBankInfo(MyBankBean bankBean);
}
