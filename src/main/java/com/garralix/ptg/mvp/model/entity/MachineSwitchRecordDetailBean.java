/*
 * Holds a single machine sn string, read through its one getter.
 */
package com.garralix.ptg.mvp.model.entity;

public class MachineSwitchRecordDetailBean {
    private String sn;

    public String getSn() {
        return sn;
    }
}
