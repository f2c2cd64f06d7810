package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract of the withdrawal: wallet info, bank cards, the withdrawal code and the withdrawal itself.
 */
public interface TakeMoneyModelContract extends IModel {
    /**
     * Takes no arguments, like WalletIncomeListModelContract.getWalletInfo.
     */
    Observable<BaseJson> getWalletInfo();

    /**
     * Takes no arguments, like MyBankModelContract.getBankCards.
     */
    Observable<BaseJson> getBankCards();

    /**
     * amount, fee and actAmount are all doubles; swapping them compiles silently.
     */
    Observable<BaseJson> sendDrawCashCaptcha(int bankCardId, double amount, double fee, double actAmount);

    /**
     * Same arguments as sendDrawCashCaptcha, plus the captcha that was sent.
     */
    Observable<BaseJson> createDrawCash(int bankCardId, double amount, double fee, double actAmount, String captcha);
}
