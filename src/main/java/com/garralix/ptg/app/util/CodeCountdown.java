/*
 * Disables a code button and counts down on it every second, restoring its enabled state and text
 * when the count ends.
 */
package com.garralix.ptg.app.util;

import android.widget.TextView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * The 90 s wait of a "send the code" button: disabled and counting down, then enabled with its text again.
 */
public class CodeCountdown {
    private final TextView button;
    private Disposable countdown;

    public CodeCountdown(TextView button) {
        this.button = button;
    }

    public void start() {
        // Stopping first keeps a second start from running two timers on the same button.
        stop();
        CharSequence text = button.getText();
        button.setEnabled(false);
        // Ticks 0 to 89 arrive a second apart, the first at once; tick 0 shows "90s" and tick 1
        // shows "89s".
        countdown = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tick -> button.setText(90 - tick + "s"))
                .doOnComplete(() -> {
                    button.setEnabled(true);
                    button.setText(text);
                })
                .subscribe();
    }

    /**
     * Only disposes the timer: a stop in mid-count leaves the button as it is.
     */
    public void stop() {
        if (countdown != null) {
            countdown.dispose();
        }
    }
}
