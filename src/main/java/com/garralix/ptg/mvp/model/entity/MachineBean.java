/*
 * Holds one machine as read-only data: an int id, its sn string, its product name and an int
 * status code.
 */
package com.garralix.ptg.mvp.model.entity;

public class MachineBean {
    private int id;
    private String sn;
    private String productName;
    private int status;

    public int getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public String getProductName() {
        return productName;
    }

    public int getStatus() {
        return status;
    }
}
