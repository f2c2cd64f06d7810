package com.garralix.ptg.mvp.model.entity;

/**
 * One withdrawal record of the list: its id (for its detail), the amount, the card's bank and when it was made.
 */
public class TakeMoneyListBean {
    /**
     * Use this id to ask for the record's detail, because the list item carries no fee.
     */
    private int id;
    private double amount;
    private String bankName;
    private String createTime;

    public int getId() {
        return id;
    }

    public double getAmount() {
        return amount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
