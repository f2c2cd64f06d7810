/*
 * Holds one day's profit: a benefit, an income grade name, the day string and a list of
 * per-product rows of the nested class.
 */
package com.garralix.ptg.mvp.model.entity;

import java.util.List;

public class ProfitsDetailDayBean {

    /**
     * A boxed Double, unlike the row benefits, so it stays null when no value was set, and
     * unboxing it then throws NullPointerException.
     */
    private Double benefit;
    private String incomeGradeName;
    private String day;
    private List<IncomeProductOfDayListBean> incomeProductOfDayList;

    public Double getBenefit() {
        return benefit;
    }

    public String getIncomeGradeName() {
        return incomeGradeName;
    }

    public String getDay() {
        return day;
    }

    public List<IncomeProductOfDayListBean> getIncomeProductOfDayList() {
        return incomeProductOfDayList;
    }

    /**
     * One product's share of the day: its name, its benefit, and its self and sub T0 total
     * amounts, all doubles.
     */
    public static class IncomeProductOfDayListBean {

        private String productName;
        private double benefit;
        private double selfT0TotalAmount;
        private double subT0TotalAmount;

        public String getProductName() {
            return productName;
        }

        public double getBenefit() {
            return benefit;
        }

        public double getSelfT0TotalAmount() {
            return selfT0TotalAmount;
        }

        public double getSubT0TotalAmount() {
            return subT0TotalAmount;
        }
    }
}
