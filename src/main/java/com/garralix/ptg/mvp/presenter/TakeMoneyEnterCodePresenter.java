/*
 * Drives the withdrawal code screen. Each method passes a model call, the view and the error
 * handler to Requests.run, along with a success callback, so the view reacts only after a
 * successful reply. sendCode restarts the view's countdown, and takeMoney shows the server's
 * message and then closes the screen.
 */
package com.garralix.ptg.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.TakeMoneyEnterCodeView;
import com.garralix.ptg.contract.TakeMoneyModelContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Withdrawal code entry: sends the code again (the view restarts its countdown) and submits the withdrawal.
 */
public class TakeMoneyEnterCodePresenter extends BasePresenter<TakeMoneyModelContract, TakeMoneyEnterCodeView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public TakeMoneyEnterCodePresenter(TakeMoneyModelContract model, TakeMoneyEnterCodeView rootView) {
        super(model, rootView);
    }

    public void sendCode(int bankCardId, double amount, double fee, double actAmount) {
        Requests.run(mModel.sendDrawCashCaptcha(bankCardId, amount, fee, actAmount), mRootView, mErrorHandler,
                baseJson -> mRootView.startSendCodeCountdown());
    }

    /**
     * The server's rtnInfo is shown before killMyself is called, so the message appears as the
     * screen closes.
     */
    public void takeMoney(int bankCardId, double amount, double fee, double actAmount, String code) {
        Requests.run(mModel.createDrawCash(bankCardId, amount, fee, actAmount, code), mRootView,
                mErrorHandler, baseJson -> {
                    mRootView.showMessage(baseJson.getRtnInfo());
                    mRootView.killMyself();
                });
    }
}
