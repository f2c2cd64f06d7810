/*
 * View callback that receives an int count together with a message string.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;

public interface CodeMessageView extends IView {
    void showCodeMessage(int count, String message);
}
