/*
 * Runs the bank card screen's two requests. sendVerifyCode asks for the SMS code and starts the
 * view's countdown when the answer reports success. changeBankCard submits the card and closes the
 * screen once the server accepts it. Both chains run the request on the io scheduler and deliver
 * the answer on the main thread. They are bound to the view's lifecycle, and errors raised by the
 * request go to the injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.garralix.ptg.mvp.presenter;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.contract.AddAndChangeBankModelContract;
import com.garralix.ptg.contract.AddAndChangeBankView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Binding or changing the bank card: sends the SMS code (the view starts its countdown), then submits the card.
 */
public class AddAndChangeBankPresenter extends BasePresenter<AddAndChangeBankModelContract, AddAndChangeBankView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public AddAndChangeBankPresenter(AddAndChangeBankModelContract model, AddAndChangeBankView rootView) {
        super(model, rootView);
    }

    public void sendVerifyCode() {
        mModel.sendChangeBankCardCaptcha()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A failed answer is not an error in the stream, so its server message is
                        // shown here and the countdown does not start.
                        if (baseJson.isSuccess()) {
                            mRootView.startSendCodeCountdown();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    public void changeBankCard(int bankId, String cardNumber, String code) {
        mModel.changeCard(bankId, cardNumber, code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // The server message is shown in both cases; only a success closes the
                        // screen.
                        mRootView.showMessage(baseJson.getRtnInfo());
                        if (baseJson.isSuccess()) {
                            mRootView.killMyself();
                        }
                    }
                });
    }
}
