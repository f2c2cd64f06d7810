// Stand-in for MVPArms' ImageLoader (library not served): loads an image config into its view through Glide.
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class ImageLoader {
    public void loadImage(Context context, ImageConfigImpl config) {
        RequestOptions options = new RequestOptions();
        if (config.placeholder != 0) {
            options = options.placeholder(config.placeholder);
        }
        if (config.errorPic != 0) {
            options = options.error(config.errorPic);
        }
        if (config.isCircle) {
            options = options.transform(new CircleCrop());
        } else if (config.imageRadius > 0) {
            options = options.transform(new RoundedCorners(config.imageRadius));
        }
        // This always loads through Glide directly, whereas MVPArms' ImageLoader hands the config
        // to whichever loading strategy the app configured.
        Glide.with(context).load(config.url).apply(options).into(config.imageView);
    }
}
