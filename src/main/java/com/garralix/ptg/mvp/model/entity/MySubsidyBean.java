/*
 * Holds one subsidy entry through getters only: a title, a memo, a creation time, an amount as a
 * double and an int type code.
 */
package com.garralix.ptg.mvp.model.entity;

public class MySubsidyBean {
    private String title;
    private String memo;
    private String createTime;
    private double amount;
    private int type;

    public String getTitle() {
        return title;
    }

    public String getMemo() {
        return memo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getAmount() {
        return amount;
    }

    public int getType() {
        return type;
    }
}
