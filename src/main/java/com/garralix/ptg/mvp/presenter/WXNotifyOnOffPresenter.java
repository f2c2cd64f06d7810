package com.garralix.ptg.mvp.presenter;

import com.jess.arms.c.g;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.contract.WxNotifyOnOffApi;
import com.garralix.ptg.contract.WxNotifyOnOffView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Saves the WeChat notify switches; the view shows the flags as sent once the server took them.
 */
public class WXNotifyOnOffPresenter extends BasePresenter<WxNotifyOnOffApi, WxNotifyOnOffView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public WXNotifyOnOffPresenter(WxNotifyOnOffApi model, WxNotifyOnOffView rootView) {
        super(model, rootView);
    }

    public void updateNotifySettings(int benefitNotice, int realnameNotice, int machineMoveNotice) {
        mModel.updateWxNotify(benefitNotice, realnameNotice, machineMoveNotice)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(g.a(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showWxNotifyResult(benefitNotice, realnameNotice, machineMoveNotice);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
