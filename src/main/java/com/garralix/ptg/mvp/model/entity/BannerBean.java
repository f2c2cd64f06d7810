/*
 * Holds one banner's image, title and link URL. It is Serializable, so it can travel in an Intent
 * or Bundle.
 */
package com.garralix.ptg.mvp.model.entity;

import java.io.Serializable;

public class BannerBean implements Serializable {
    private String image;
    private String title;
    private String url;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
