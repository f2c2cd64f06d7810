package com.garralix.ptg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.WalletApi;
import com.garralix.ptg.contract.TakeMoneyModelContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model for a withdrawal: the wallet, the bound cards, the SMS code for a withdrawal and the withdrawal itself.
 */
public class TakeMoneyModel extends BaseModel implements TakeMoneyModelContract {

    @Inject
    public TakeMoneyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> getWalletInfo() {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getWalletInfo();
    }

    @Override
    public Observable<BaseJson> getBankCards() {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getBankCards();
    }

    /**
     * The code is asked for by its message type alone; the card and amounts go with the withdrawal.
     */
    @Override
    public Observable<BaseJson> sendDrawCashCaptcha(int bankCardId, double amount, double fee, double actAmount) {
        // bankCardId, amount, fee and actAmount never reach the server here. Only the "drawCash"
        // message type is sent, so changing that string changes which code is requested.
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).sendCaptcha("drawCash");
    }

    @Override
    public Observable<BaseJson> createDrawCash(int bankCardId, double amount, double fee, double actAmount, String captcha) {
        // The argument order must match WalletApi.createDrawCash: card id, amount, fee, actAmount,
        // then the SMS code. Swapping two doubles would still compile.
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).createDrawCash(bankCardId, amount, fee, actAmount, captcha);
    }
}
