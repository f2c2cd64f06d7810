/*
 * Carries one exchange record as read-only data: an id, a real name, a product name, a machine
 * count, a status code and a creation time. There is no setter, so no field is changed here.
 */
package com.garralix.ptg.mvp.model.entity;

public class ExchangeRecordPageBean {
    private int id;
    private String realname;
    private String productName;
    private int machineNum;
    private int status;
    private String createTime;

    public int getId() {
        return id;
    }

    public String getRealname() {
        return realname;
    }

    public String getProductName() {
        return productName;
    }

    public int getMachineNum() {
        return machineNum;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }
}
