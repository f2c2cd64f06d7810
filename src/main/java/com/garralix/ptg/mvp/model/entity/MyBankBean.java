package com.garralix.ptg.mvp.model.entity;

/**
 * A bank card the user has bound: the card's id, the bank's id, name and logo, and the card number.
 */
public class MyBankBean {
    /**
     * Keep id and bankId apart: id names this bound card, while bankId names only the bank.
     */
    private int id;
    private int bankId;
    private String bankName;
    private String bankLogo;
    /**
     * number is a String, so leading zeros and any masking stay as given.
     */
    private String number;

    public int getId() {
        return id;
    }

    public int getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getNumber() {
        return number;
    }
}
