/*
 * View callbacks for a countdown: an int to show and a finish signal.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;

public interface CountdownView extends IView {
    void finishCountdown();

    void showCountdown(int count);
}
