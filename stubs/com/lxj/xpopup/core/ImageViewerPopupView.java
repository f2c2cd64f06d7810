// Stand-in for XPopup's ImageViewerPopupView (library not served): a full-screen dialog with the picture, closed
// by a tap.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class ImageViewerPopupView {
    private final Context context;
    private final Object url;
    private final XPopupImageLoader loader;

    public ImageViewerPopupView(Context context, Object url, XPopupImageLoader loader) {
        this.context = context;
        this.url = url;
        this.loader = loader;
    }

    public ImageViewerPopupView show() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Only a tap closes this viewer, while XPopup's viewer also closes when the picture is
        // dragged away.
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(imageView);
        loader.loadImage(0, url, imageView);
        dialog.show();
        return this;
    }
}
