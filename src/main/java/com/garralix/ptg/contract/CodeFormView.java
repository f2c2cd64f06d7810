package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of a form confirmed by a text message code: the code was sent, the form was accepted.
 */
public interface CodeFormView extends IView {
    /**
     * Neither signal carries data, so the view keeps its own form state.
     */
    void showCodeSent();

    void showDone();
}
