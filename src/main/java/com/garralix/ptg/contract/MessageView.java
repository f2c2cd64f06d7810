/*
 * View callbacks that take a string either as a message or as an error.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;

public interface MessageView extends IView {
    void showMessage(String message);

    void showError(String message);
}
