/*
 * Holds replenish details through getters only: a real name, a mobile, a product name, a quantity
 * and a list of machine sn strings. The quantity is stored apart from the list's size.
 */
package com.garralix.ptg.mvp.model.entity;

import java.util.List;

public class MachineSelectReplenishInfoBean {
    private String realname;
    private String mobile;
    private String productName;
    private int quantity;
    private List<String> machineSns;

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProductName() {
        return productName;
    }

    public int getQuantity() {
        return quantity;
    }

    public List<String> getMachineSns() {
        return machineSns;
    }
}
