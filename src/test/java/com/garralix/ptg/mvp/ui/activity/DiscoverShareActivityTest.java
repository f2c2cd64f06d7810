/*
 * Checks that DiscoverShareActivity loads the image named by its imageUrl extra into the poster
 * view. The test writes a solid red 60 by 100 PNG to a temp file, passes its file URL together
 * with a product id, and waits until the view holds a bitmap whose centre pixel is red. Native
 * graphics mode is needed so that Bitmap filling, PNG encoding and getPixel work on real pixels.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.garralix.ptg.R;
import com.garralix.ptg.StandIn;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiscoverShareActivityTest {

    @Test
    public void showsThePosterItWasOpenedWith() throws Exception {
        File poster = File.createTempFile("poster", ".png");
        // A single colour means that any scaling or cropping the view applies still leaves red at
        // the centre.
        Bitmap red = Bitmap.createBitmap(60, 100, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(poster)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl", "file://" + poster.getAbsolutePath());
        bundle.putInt("productId", 3);
        DiscoverShareActivity activity = Robolectric.buildActivity(DiscoverShareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiscoverShareActivity.class).putExtras(bundle)).setup().get();
        ImageView image = activity.findViewById(R.id.iv_share_poster);

        // Image loading is asynchronous. The instanceof check comes first so that centre never
        // casts a drawable of another type.
        StandIn.waitFor(() -> image.getDrawable() instanceof BitmapDrawable && centre(image) == Color.RED);
        // The temp file is deleted after the wait, once the image has been read from it.
        poster.delete();
    }

    private static int centre(ImageView image) {
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Samples the pixel at the integer midpoint, for example (30, 50) for a 60 by 100 bitmap.
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }
}
