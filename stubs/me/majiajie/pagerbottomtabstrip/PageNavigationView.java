// Stand-in for PagerBottomTabStrip's PageNavigationView (library not served): the bottom tab bar's view; the app
// lays its own tab entries out, so it is a plain frame here.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * No custom() or material() builder here, unlike the library.
 */
public class PageNavigationView extends FrameLayout {
    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
