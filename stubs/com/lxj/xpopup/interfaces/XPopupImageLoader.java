// Stand-in for XPopup's XPopupImageLoader (library not served): loads the picture a viewer shows into its view.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object source, ImageView imageView);

    /** The picture as a local file, for saving it; null when there is none. */
    File getImageFile(Context context, Object source);
}
