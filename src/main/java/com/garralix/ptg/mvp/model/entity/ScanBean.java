package com.garralix.ptg.mvp.model.entity;

/**
 * A scanned code and the filter type of the screen that asked for it.
 */
public class ScanBean {
    private String scanResult;
    /**
     * Both fields are set once in the constructor and have no setters, so an instance never
     * changes.
     */
    private int machineScanFilterType;

    public ScanBean(String scanResult, int machineScanFilterType) {
        this.scanResult = scanResult;
        this.machineScanFilterType = machineScanFilterType;
    }

    public String getScanResult() {
        return scanResult;
    }

    public int getMachineScanFilterType() {
        return machineScanFilterType;
    }
}
