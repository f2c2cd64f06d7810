package com.garralix.ptg.contract;

public interface ResultView extends com.jess.arms.mvp.d_2 {
    /**
     * Called once the operation completes, with no payload.
     */
    void showResult();
}
