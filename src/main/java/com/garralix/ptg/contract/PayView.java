/*
 * View callbacks for payment: an order number, error and message strings, the pay list, a boolean
 * status, a start signal, an int pay type and pay info.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.PayListBean;
import com.garralix.ptg.mvp.model.entity.WxPayInfoBean;

public interface PayView extends IView {
    void showOrderNo(String data);

    void showPayError(String message);

    void showPayList(PayListBean data);

    void showPayMessage(String message);

    void showPayStatus(boolean data);

    void showPaymentStart();

    void showPayType(int count);

    void showWxPayInfo(WxPayInfoBean data);
}
