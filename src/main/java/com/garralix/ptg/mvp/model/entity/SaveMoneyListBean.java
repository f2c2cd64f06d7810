/*
 * Holds one entry through getters only: a product name, an amount as a double and a grant day
 * string.
 */
package com.garralix.ptg.mvp.model.entity;

public class SaveMoneyListBean {

    private String productName;
    private double amount;
    private String grantDay;

    public String getProductName() {
        return productName;
    }

    public double getAmount() {
        return amount;
    }

    public String getGrantDay() {
        return grantDay;
    }
}
