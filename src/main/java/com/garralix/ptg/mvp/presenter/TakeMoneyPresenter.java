/*
 * Runs each withdrawal request through one private helper, request. It schedules the call, can
 * wrap it in the loading dialog, ties it to the view's lifecycle and forwards only successful
 * replies to a Receiver callback. Replies the server marks unsuccessful show their rtnInfo, and
 * stream errors go to the injected RxErrorHandler. The wallet and card loads run without the
 * dialog, while sending the code and submitting the withdrawal show it.
 */
package com.garralix.ptg.mvp.presenter;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.contract.WalletBankView;
import com.garralix.ptg.contract.TakeMoneyModelContract;
import com.garralix.ptg.mvp.model.entity.MyBankBean;
import com.garralix.ptg.mvp.model.entity.WalletInfoBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * Withdrawal: loads the wallet and the bound card, asks for the SMS code, then submits the withdrawal with it.
 */
public class TakeMoneyPresenter extends BasePresenter<TakeMoneyModelContract, WalletBankView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public TakeMoneyPresenter(TakeMoneyModelContract model, WalletBankView rootView) {
        super(model, rootView);
    }

    public void loadWalletInfo() {
        request(mModel.getWalletInfo(), false, baseJson -> mRootView.showWallet(
                JsonUtils.parseObject(JsonUtils.toJsonString(baseJson.getData()), WalletInfoBean.class)));
    }

    /**
     * Shows the first bound card, or null when none is bound.
     */
    public void loadBankCard() {
        // If parsing throws a JSONException, it is printed and the view gets no call at all. An
        // empty list is different: it still reaches showBankInfo, as null.
        request(mModel.getBankCards(), false, baseJson -> {
            try {
                List<MyBankBean> cards = JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()),
                        new TypeToken<List<MyBankBean>>() {
                        });
                mRootView.showBankInfo(cards == null || cards.isEmpty() ? null : cards.get(0));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Once the code is sent, the countdown starts and the code popup opens.
     */
    public void sendCode(int bankId, double amount, double fee, double actAmount) {
        // On success the view gets showLoadingState and clearBankInfo; nothing from the reply
        // itself is used.
        request(mModel.sendDrawCashCaptcha(bankId, amount, fee, actAmount), true, baseJson -> {
            mRootView.showLoadingState();
            mRootView.clearBankInfo();
        });
    }

    public void takeMoney(int bankCardId, double amount, double fee, double actAmount, String code) {
        request(mModel.createDrawCash(bankCardId, amount, fee, actAmount, code), true, baseJson -> {
            mRootView.showMessage(baseJson.getRtnInfo());
            mRootView.killMyself();
        });
    }

    /**
     * The first subscribeOn runs the call on the io scheduler. The second makes the doOnSubscribe
     * step run on the main thread, so showLoading touches views there, and results are observed on
     * the main thread. doFinally hides the dialog after completion, error or disposal, and only
     * when loading is true, matching the earlier showLoading.
     */
    private void request(Observable<BaseJson> call, boolean loading, Receiver receiver) {
        call.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (loading) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (loading) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // isSuccess separates a refusal from the server, which is shown as a
                        // message, from a usable reply, which is passed to the receiver.
                        if (baseJson.isSuccess()) {
                            receiver.receive(baseJson);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Success callback for request; each public method supplies it as a lambda.
     */
    private interface Receiver {
        void receive(BaseJson baseJson);
    }
}
