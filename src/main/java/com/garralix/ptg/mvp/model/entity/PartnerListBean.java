/*
 * Holds one partner row through getters only: an id, real name, blurred mobile and creation time,
 * then the team total amount and merchant count, then the current month's amount and merchant
 * count. Amounts are doubles and counts are ints, and only the blurred mobile is carried, not a
 * full one.
 */
package com.garralix.ptg.mvp.model.entity;

public class PartnerListBean {

    private int id;
    private String realname;
    private String mobileBlur;
    private String createTime;
    private double teamTotalAmount;
    private int teamMerchantNum;
    private double currentMonthTotalAmount;
    private int currentMonthMerchantNum;

    public int getId() {
        return id;
    }

    public String getRealname() {
        return realname;
    }

    public String getMobileBlur() {
        return mobileBlur;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getTeamTotalAmount() {
        return teamTotalAmount;
    }

    public int getTeamMerchantNum() {
        return teamMerchantNum;
    }

    public double getCurrentMonthTotalAmount() {
        return currentMonthTotalAmount;
    }

    public int getCurrentMonthMerchantNum() {
        return currentMonthMerchantNum;
    }
}
