// Stand-in for XPopup (library not served): its Builder's asImageViewer(...) makes the viewer of one picture.
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.core.ImageViewerPopupView;

public final class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The viewer of one picture opened from srcView; the flags and sizes of the library's animation are not
         * used by the stand-in.
         */
        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, boolean isInfinite, int placeholderColor,
                                      int placeholderStroke, int placeholderRadius, boolean isShowSaveBtn, XPopupImageLoader loader) {
            return new ImageViewerPopupView(context, url, loader);
        }
    }
}
