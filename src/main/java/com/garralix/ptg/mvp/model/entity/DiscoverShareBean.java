/*
 * A shareable image URL and the id of the product it belongs to.
 */
package com.garralix.ptg.mvp.model.entity;

public class DiscoverShareBean {
    private String imageUrl;
    private int productId;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getProductId() {
        return productId;
    }
}
