/*
 * Holds one exchangeable product as read-only data: an int id, its name and a point value kept as
 * a double.
 */
package com.garralix.ptg.mvp.model.entity;

public class IntegralExchangeIndexBean {
    private int productId;
    private String productName;
    private double point;

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public double getPoint() {
        return point;
    }
}
