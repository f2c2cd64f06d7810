package com.garralix.ptg.mvp.model.entity;

/**
 * One product's part of a month's income: the product and its profit.
 */
public class IncomeDetailItemBean {
    /**
     * productName may be null, and benefit reads 0.0 when not set.
     */
    private String productName;
    private double benefit;

    public String getProductName() {
        return productName;
    }

    public double getBenefit() {
        return benefit;
    }
}
