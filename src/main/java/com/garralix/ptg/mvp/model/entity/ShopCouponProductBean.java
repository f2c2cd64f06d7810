package com.garralix.ptg.mvp.model.entity;

/**
 * A product of a shop coupon's order: its name and how many.
 */
public class ShopCouponProductBean {
    private String name;
    /**
     * num is a primitive int and reads as 0 when never set.
     */
    private int num;

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }
}
