/*
 * Holds a bank's numeric id and display name, which can be read but have no setters.
 */
package com.garralix.ptg.mvp.model.entity;

public class BankNameListBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
