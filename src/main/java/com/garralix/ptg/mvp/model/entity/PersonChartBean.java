/*
 * Holds one chart point: a date string and its neoMerchantNum count.
 */
package com.garralix.ptg.mvp.model.entity;

public class PersonChartBean {

    private String date;
    private int neoMerchantNum;

    public String getDate() {
        return date;
    }

    public int getNeoMerchantNum() {
        return neoMerchantNum;
    }
}
