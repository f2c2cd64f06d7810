/*
 * Holds extra partner figures: the selfNoActive and teamNoActive counts, and a real income month
 * string with its grade id.
 */
package com.garralix.ptg.mvp.model.entity;

public class PartnerDetailExpandDataBean {

    private int selfNoActive;
    private int teamNoActive;
    private String realIncomeMonth;
    private int realIncomeGradeId;

    public int getSelfNoActive() {
        return selfNoActive;
    }

    public int getTeamNoActive() {
        return teamNoActive;
    }

    public String getRealIncomeMonth() {
        return realIncomeMonth;
    }

    public int getRealIncomeGradeId() {
        return realIncomeGradeId;
    }
}
