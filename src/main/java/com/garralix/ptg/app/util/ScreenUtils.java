package com.garralix.ptg.app.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen facts that the layouts size themselves by.
 */
public class ScreenUtils {

    /**
     * Whether the screen has a navigation bar: the real display is taller or wider than the window's area.
     */
    public static boolean hasNavigationBar(Activity activity) {
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        // The real metrics include the system bars and the others do not; comparing width as well
        // catches a bar at the side in landscape.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        activity.getWindowManager().getDefaultDisplay().getMetrics(usable);
        return real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels;
    }
}
