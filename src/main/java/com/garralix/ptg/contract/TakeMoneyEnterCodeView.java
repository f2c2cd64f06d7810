package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;

/**
 * View of the withdrawal code entry, told to start the send-code countdown once a code is sent.
 */
public interface TakeMoneyEnterCodeView extends IView {
    /**
     * Takes no duration, so the countdown length rests with the view.
     */
    void startSendCodeCountdown();
}
