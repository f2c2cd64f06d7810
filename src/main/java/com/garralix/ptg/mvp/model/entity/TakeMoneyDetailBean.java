package com.garralix.ptg.mvp.model.entity;

/**
 * One withdrawal: the amount asked for, the fee, the amount paid out, the card's bank and number, and when it was made.
 */
public class TakeMoneyDetailBean {
    private double amount;
    private double fee;
    /**
     * actAmount is kept as received and is not derived here; this class never computes amount
     * minus fee.
     */
    private double actAmount;
    private String bankName;
    private String number;
    private String createTime;

    public double getAmount() {
        return amount;
    }

    public double getFee() {
        return fee;
    }

    public double getActAmount() {
        return actAmount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getNumber() {
        return number;
    }

    public String getCreateTime() {
        return createTime;
    }
}
