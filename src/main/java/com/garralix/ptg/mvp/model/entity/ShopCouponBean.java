package com.garralix.ptg.mvp.model.entity;

import java.util.List;

/**
 * A shop coupon in the history: its id, the order it came with, name, amount and time; its products once loaded.
 */
public class ShopCouponBean {
    private int id;
    private int orderId;
    private String name;
    private double amount;
    private String createTime;
    /**
     * Stays null until setProductList is called, because getProductList loads nothing, so check
     * for null.
     */
    private List<ShopCouponProductBean> productList;

    public int getId() {
        return id;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<ShopCouponProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ShopCouponProductBean> productList) {
        this.productList = productList;
    }
}
