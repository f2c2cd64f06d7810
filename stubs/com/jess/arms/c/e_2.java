// Stand-in for MVPArms' LogUtils (library not served): a debug log line.
package com.jess.arms.c;

import android.util.Log;

public final class e_2 {
    private e_2() {
    }

    public static void a(String message) {
        Log.d("ptg", message);
    }
}
