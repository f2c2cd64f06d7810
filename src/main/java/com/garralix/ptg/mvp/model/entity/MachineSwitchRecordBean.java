/*
 * Holds one product switch record: an id, the old and new product names, a quantity, a success
 * count and a creation time. It is Serializable and declares getters only.
 */
package com.garralix.ptg.mvp.model.entity;

import java.io.Serializable;

public class MachineSwitchRecordBean implements Serializable {
    private int id;
    private String oldProductName;
    private String newProductName;
    private int quantity;
    private int successNum;
    private String createTime;

    public int getId() {
        return id;
    }

    public String getOldProductName() {
        return oldProductName;
    }

    public String getNewProductName() {
        return newProductName;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getSuccessNum() {
        return successNum;
    }

    public String getCreateTime() {
        return createTime;
    }
}
