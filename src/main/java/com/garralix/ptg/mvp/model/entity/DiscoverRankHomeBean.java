/*
 * A rank entry with a numeric type, a name and an amount kept as text.
 */
package com.garralix.ptg.mvp.model.entity;

public class DiscoverRankHomeBean {

    private int type;
    private String name;
    private String amount;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }
}
