package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the login screen's code steps: the two code countdowns and the code dialog.
 */
public interface ActionView extends IView {
    /**
     * 关闭输入验证码弹窗
     */
    void dismissSendCodeDialog();

    /**
     * 开始验证码倒计时
     */
    void startSendCodeCountdown();

    /**
     * 开始弹窗验证码倒计时
     */
    void startDialogCountdown();

    /**
     * 打开输入验证码弹窗
     */
    void showSendCodeDialog();
}
