package com.garralix.ptg;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * android-gif-drawable decodes in its own native library, which has no build for this host: under this shadow a
 * GIF opens as one blank 1x1 frame that is never redrawn. src/test/resources/robolectric.properties makes it part of
 * every Robolectric run of the app.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    /**
     * Class setup is emptied, so nothing else runs when the class loads.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    /**
     * The descriptor is not read; every GIF opens the same way.
     */
    @Implementation
    protected void __constructor__(AssetFileDescriptor afd) {
    }

    @Implementation
    protected int getWidth() {
        // Width and height of 1 give the blank 1x1 frame.
        return 1;
    }

    @Implementation
    protected int getHeight() {
        return 1;
    }

    @Implementation
    protected long renderFrame(Bitmap frameBuffer) {
        return -1;
    }
}
