/*
 * Holds two read-only double totals, the income points and the expend points.
 */
package com.garralix.ptg.mvp.model.entity;

public class IntegralRecordListExtBean {
    private double incomePoint;
    private double expendPoint;

    public double getIncomePoint() {
        return incomePoint;
    }

    public double getExpendPoint() {
        return expendPoint;
    }
}
