package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract that can show the message count either as preformatted text or as a raw number.
 */
public interface MessageCountView extends IView {
    /**
     * 显示消息数量文字
     *
     * @param messageCount 消息数量文字
     */
    void showMessageText(String messageCount);

    /**
     * 显示消息数量
     *
     * @param number 消息数量
     */
    void showMessageCount(int number);
}
