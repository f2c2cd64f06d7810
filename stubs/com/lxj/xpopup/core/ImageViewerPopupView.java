// Stand-in for XPopup's ImageViewerPopupView (library not served): a full-screen dialog with the picture, closed
// by a tap. C() shows it.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.lxj.xpopup.c.i;

public class ImageViewerPopupView {
    private final Context context;
    private final Object url;
    private final i loader;

    public ImageViewerPopupView(Context context, Object url, i loader) {
        this.context = context;
        this.url = url;
        this.loader = loader;
    }

    public ImageViewerPopupView C() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(imageView);
        loader.a(0, url, imageView);
        dialog.show();
        return this;
    }
}
