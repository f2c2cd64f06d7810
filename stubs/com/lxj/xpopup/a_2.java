// Stand-in for XPopup (library not served): a_3 is its Builder; a(...) makes the viewer of one picture.
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.c.i;
import com.lxj.xpopup.core.ImageViewerPopupView;

public final class a_2 {
    private a_2() {
    }

    public static class a_3 {
        private final Context context;

        public a_3(Context context) {
            this.context = context;
        }

        /**
         * The viewer of one picture opened from srcView; the flags and sizes of the library's animation are not
         * used by the stand-in.
         */
        public ImageViewerPopupView a(ImageView srcView, Object url, boolean isInfinite, int placeholderColor,
                                      int placeholderStroke, int placeholderRadius, boolean isShowSaveBtn, i loader) {
            return new ImageViewerPopupView(context, url, loader);
        }
    }
}
