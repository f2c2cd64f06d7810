/*
 * Holds one day's figures: a date string, a total amount as a double and a neoMerchantNum count.
 */
package com.garralix.ptg.mvp.model.entity;

public class PerformanceDayBean {

    private String date;
    private double totalAmount;
    private int neoMerchantNum;

    public String getDate() {
        return date;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getNeoMerchantNum() {
        return neoMerchantNum;
    }
}
