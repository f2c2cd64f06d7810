// Stand-in for MVPArms' IView default-method helper (library not served): the default close of a view.
package com.jess.arms.mvp;

import android.app.Activity;

public final class c_2 {
    private c_2() {
    }

    public static void a(IView view) {
        if (view instanceof Activity) {
            ((Activity) view).finish();
        }
    }
}
