// Stand-in for MVPArms' LogUtils (library not served): a debug log line.
package com.jess.arms.utils;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void debugInfo(String message) {
        // Always logs; MVPArms logs only with its debug flag on.
        Log.d("ptg", message);
    }
}
