/*
 * Holds a product name and a list of machine sn strings for one delivery record, each exposed
 * through a getter only.
 */
package com.garralix.ptg.mvp.model.entity;

import java.util.List;

public class MachineDeliverRecordDetailBean {
    private String productName;
    private List<String> machineSnsList;

    public String getProductName() {
        return productName;
    }

    public List<String> getMachineSnsList() {
        return machineSnsList;
    }
}
