/*
 * Holds one partner's profile and figures through getters only. It keeps both a full mobile and a
 * blurred one, with a refer key, an icon and a creation time. Team figures give the current
 * month's team amount and neoMerchantNum count and an overall team merchant count, beside the
 * partner's own merchant count. The income grade is an int id with a start day and a month.
 */
package com.garralix.ptg.mvp.model.entity;

public class PartnerDetailBean {

    private String realname;
    private String mobile;
    private String mobileBlur;
    private String referKey;
    private String icon;
    private String createTime;
    private double currentMonthTeamTotalAmount;
    private int currentMonthTeamNeoMerchantNum;
    private int teamMerchantNum;
    private int merchantNum;
    private int incomeGradeId;
    /**
     * This and the month below are kept as strings; nothing here parses them as dates.
     */
    private String incomeGradeStartDay;
    private String incomeGradeMonth;

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileBlur() {
        return mobileBlur;
    }

    public String getReferKey() {
        return referKey;
    }

    public String getIcon() {
        return icon;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getCurrentMonthTeamTotalAmount() {
        return currentMonthTeamTotalAmount;
    }

    public int getCurrentMonthTeamNeoMerchantNum() {
        return currentMonthTeamNeoMerchantNum;
    }

    public int getTeamMerchantNum() {
        return teamMerchantNum;
    }

    public int getMerchantNum() {
        return merchantNum;
    }

    public int getIncomeGradeId() {
        return incomeGradeId;
    }

    public String getIncomeGradeStartDay() {
        return incomeGradeStartDay;
    }

    public String getIncomeGradeMonth() {
        return incomeGradeMonth;
    }
}
