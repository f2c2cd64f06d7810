/*
 * Read-only figures for the data home: personal and team totals, new merchant counts, income,
 * activity reach and income grade details.
 */
package com.garralix.ptg.mvp.model.entity;

public class DataHomeBean {
    /**
     * Amounts and counts are boxed Double and Integer, so each can be null when absent. Unboxing a
     * null into a primitive throws NullPointerException.
     */
    private Double income;
    private Double activityReach;
    private Double totalAmount;
    private Double teamTotalAmount;
    private Integer neoMerchantNum;
    private Integer teamNeoMerchantNum;
    private String realIncomeMonth;
    /**
     * The grade ids are primitive ints, so an absent value reads as 0 rather than null.
     */
    private int realIncomeGradeId;
    private int incomeGradeId;
    private String incomeGradeStartDay;
    private String incomeGradeMonth;

    public Double getIncome() {
        return income;
    }

    public Double getActivityReach() {
        return activityReach;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public Double getTeamTotalAmount() {
        return teamTotalAmount;
    }

    public Integer getNeoMerchantNum() {
        return neoMerchantNum;
    }

    public Integer getTeamNeoMerchantNum() {
        return teamNeoMerchantNum;
    }

    public String getRealIncomeMonth() {
        return realIncomeMonth;
    }

    public int getRealIncomeGradeId() {
        return realIncomeGradeId;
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
