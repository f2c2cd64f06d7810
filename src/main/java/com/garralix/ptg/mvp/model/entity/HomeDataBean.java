/*
 * Holds four read-only values: a total amount and a team total amount, kept as strings, and own
 * and team neoMerchantNum counts, kept as ints.
 */
package com.garralix.ptg.mvp.model.entity;

public class HomeDataBean {
    private String totalAmount;
    private String teamTotalAmount;
    private int neoMerchantNum;
    private int teamNeoMerchantNum;

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTeamTotalAmount() {
        return teamTotalAmount;
    }

    public int getNeoMerchantNum() {
        return neoMerchantNum;
    }

    public int getTeamNeoMerchantNum() {
        return teamNeoMerchantNum;
    }
}
