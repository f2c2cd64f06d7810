// Stand-in for MVPArms' ArmsUtils (library not served): the app component, resources, and opening a screen.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    /** A colour of the resources. */
    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** A string of the resources. */
    public static String e(Context context, int stringRes) {
        return context.getString(stringRes);
    }

    /** Opens a screen from the top activity. */
    public static void i(Class<? extends Activity> activityClass) {
        Activity top = ActivityUtils.getTopActivity();
        top.startActivity(new Intent(top, activityClass));
    }
}
