/*
 * Sends the three notify switch values in a single request through Requests.run.
 */
package com.garralix.ptg.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.WxNotifyOnOffApi;
import com.garralix.ptg.contract.WxNotifyOnOffView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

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

    /**
     * Each argument goes unchanged into both the request and the success callback; no value from
     * the reply is read.
     */
    public void updateNotifySettings(int benefitNotice, int realnameNotice, int machineMoveNotice) {
        Requests.run(mModel.updateWxNotify(benefitNotice, realnameNotice, machineMoveNotice), mRootView, mErrorHandler, baseJson ->
                mRootView.showWxNotifyResult(benefitNotice, realnameNotice, machineMoveNotice));
    }
}
