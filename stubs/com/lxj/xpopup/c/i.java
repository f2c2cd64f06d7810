// Stand-in for XPopup's XPopupImageLoader (library not served): loads the picture a viewer shows into its view.
package com.lxj.xpopup.c;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface i {
    void a(int position, Object source, ImageView imageView);

    /** The picture as a local file, for saving it; null when there is none. */
    File b(Context context, Object source);
}
