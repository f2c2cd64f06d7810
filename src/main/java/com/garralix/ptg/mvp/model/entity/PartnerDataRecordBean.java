/*
 * Holds one dated record of own and team amounts and own and team neoMerchantNum counts. The
 * amounts are doubles and the counts ints, unlike the string amounts of HomeDataBean.
 */
package com.garralix.ptg.mvp.model.entity;

public class PartnerDataRecordBean {

    private String date;
    private double totalAmount;
    private double teamTotalAmount;
    private int neoMerchantNum;
    private int teamNeoMerchantNum;

    public String getDate() {
        return date;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getTeamTotalAmount() {
        return teamTotalAmount;
    }

    public int getNeoMerchantNum() {
        return neoMerchantNum;
    }

    public int getTeamNeoMerchantNum() {
        return teamNeoMerchantNum;
    }
}
