/*
 * Holds one chart point: a date string and its total amount as a double.
 */
package com.garralix.ptg.mvp.model.entity;

public class MoneyChartBean {

    private String date;
    private double totalAmount;

    public String getDate() {
        return date;
    }

    public double getTotalAmount() {
        return totalAmount;
    }
}
