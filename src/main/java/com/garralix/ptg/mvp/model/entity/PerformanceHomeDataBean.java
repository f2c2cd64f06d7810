/*
 * Holds a total amount as a double and a neoMerchantNum count, both read-only.
 */
package com.garralix.ptg.mvp.model.entity;

public class PerformanceHomeDataBean {

    private double totalAmount;
    private int neoMerchantNum;

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getNeoMerchantNum() {
        return neoMerchantNum;
    }
}
