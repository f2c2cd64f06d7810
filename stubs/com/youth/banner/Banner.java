// Stand-in for Banner 1.x's Banner (library not served): shows its images one after another (every 3 s), drawn
// by the caller's image loader; a tap reports the shown position. u = setImages, v = setOnBannerListener,
// x = start.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ImageView imageView;
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int position;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Images change every 3 s and cannot be swiped, whereas Banner 1.x turns pages every 2
            // s by default and its ViewPager also lets the user swipe.
            show((position + 1) % images.size());
            postDelayed(this, 3000);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageView.setOnClickListener(v -> {
            if (listener != null && !images.isEmpty()) {
                listener.OnBannerClick(position);
            }
        });
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner u(List<?> imageUrls) {
        images.clear();
        images.addAll(imageUrls);
        return this;
    }

    public Banner v(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner x() {
        removeCallbacks(next);
        if (!images.isEmpty()) {
            show(0);
            if (images.size() > 1) {
                postDelayed(next, 3000);
            }
        }
        return this;
    }

    private void show(int index) {
        position = index;
        if (imageLoader != null) {
            imageLoader.displayImage(getContext(), images.get(index), imageView);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
