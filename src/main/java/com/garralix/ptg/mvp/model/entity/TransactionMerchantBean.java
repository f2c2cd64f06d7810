/*
 * Holds one merchant row through getters only: an int id, the merchant name, a product name and a
 * total amount as a double.
 */
package com.garralix.ptg.mvp.model.entity;

public class TransactionMerchantBean {

    private int id;
    private String merchantName;
    private String productName;
    private double totalAmount;

    public int getId() {
        return id;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getProductName() {
        return productName;
    }

    public double getTotalAmount() {
        return totalAmount;
    }
}
