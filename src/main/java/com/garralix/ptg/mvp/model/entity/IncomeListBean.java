package com.garralix.ptg.mvp.model.entity;

/**
 * One line of the wallet's income and expense list: what it was, the amount (negative for money out) and when.
 */
public class IncomeListBean {
    private String remark;
    /**
     * The sign carries the direction: -50.0 is 50 going out, 50.0 is 50 coming in.
     */
    private double amount;
    private String createTime;

    public String getRemark() {
        return remark;
    }

    public double getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }
}
