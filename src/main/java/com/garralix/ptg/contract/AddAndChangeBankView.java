package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;

/**
 * View of the bank card change, told to start the send-code countdown once a code is sent.
 */
public interface AddAndChangeBankView extends IView {
    /**
     * It has no argument, so the countdown length is the view's own.
     */
    void startSendCodeCountdown();
}
