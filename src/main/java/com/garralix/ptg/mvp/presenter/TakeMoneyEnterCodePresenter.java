package com.garralix.ptg.mvp.presenter;

import com.jess.arms.c.g;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.contract.ListRefreshView;
import com.garralix.ptg.contract.WithdrawApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Withdrawal code entry: sends the code again (the view restarts its countdown) and submits the withdrawal.
 */
public class TakeMoneyEnterCodePresenter extends BasePresenter<WithdrawApi, ListRefreshView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public TakeMoneyEnterCodePresenter(WithdrawApi model, ListRefreshView rootView) {
        super(model, rootView);
    }

    public void sendCode(int bankCardId, double amount, double fee, double actAmount) {
        request(mModel.submitWithdraw(bankCardId, amount, fee, actAmount), baseJson -> mRootView.refreshList());
    }

    public void takeMoney(int bankCardId, double amount, double fee, double actAmount, String code) {
        request(mModel.submitWithdrawWithNote(bankCardId, amount, fee, actAmount, code), baseJson -> {
            mRootView.showMessage(baseJson.getRtnInfo());
            mRootView.killMyself();
        });
    }

    private void request(Observable<BaseJson> call, Receiver receiver) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(g.a(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            receiver.receive(baseJson);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private interface Receiver {
        void receive(BaseJson baseJson);
    }
}
