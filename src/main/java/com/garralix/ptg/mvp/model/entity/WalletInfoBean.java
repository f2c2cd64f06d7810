package com.garralix.ptg.mvp.model.entity;

import java.io.Serializable;

/**
 * The wallet: the balance that may be taken out, the withdrawal fee rate and the lowest amount a withdrawal may have.
 */
public class WalletInfoBean implements Serializable {
    private double wallet;
    private double cashFee;
    private double minAmount;

    public double getWallet() {
        return wallet;
    }

    public double getCashFee() {
        return cashFee;
    }

    /**
     * Nothing here checks an amount against minAmount or wallet; callers must do that.
     */
    public double getMinAmount() {
        return minAmount;
    }
}
