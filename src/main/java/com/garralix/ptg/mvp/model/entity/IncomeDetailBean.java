package com.garralix.ptg.mvp.model.entity;

/**
 * One income of a month: its id (for the day or month profit screen), its day or month, and the profit.
 */
public class IncomeDetailBean {
    private int incomeId;
    private String date;
    /**
     * benefit is a double, so a sum over many entries can carry rounding error.
     */
    private double benefit;

    public int getIncomeId() {
        return incomeId;
    }

    public String getDate() {
        return date;
    }

    public double getBenefit() {
        return benefit;
    }
}
