// Stand-in for MVPArms' ImageConfigImpl (library not served): what to load, into which view, and how.
// Builder: r(px) rounds the corners, t(true) crops to a circle, q(res) is the placeholder, v(res) the error image.
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

public class ImageConfigImpl {
    public final Object url;
    public final ImageView imageView;
    public final int imageRadius;
    public final boolean isCircle;
    public final int placeholder;
    public final int errorPic;

    private ImageConfigImpl(Builder builder) {
        url = builder.url;
        imageView = builder.imageView;
        imageRadius = builder.imageRadius;
        isCircle = builder.isCircle;
        placeholder = builder.placeholder;
        errorPic = builder.errorPic;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Object url;
        private ImageView imageView;
        private int imageRadius;
        private boolean isCircle;
        private int placeholder;
        private int errorPic;

        /** A url, a file or a drawable resource id. */
        public Builder url(Object url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder r(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        public Builder t(boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        public Builder q(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder v(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
