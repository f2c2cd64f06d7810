package com.garralix.ptg.contract;

public interface ResultView extends com.jess.arms.mvp.IView {
    /**
     * Called once the operation completes, with no payload.
     */
    void showResult();

    /**
     * Called once the mobile number is bound (WXLoginBindMobilePresenter); other views need not take it.
     */
    default void showBindSuccess() {
    }
}
