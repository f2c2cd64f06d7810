/*
 * Holds a snapshot of device facts: Android id, OS version, brand, model, a uuid, a random number,
 * and root, tablet and emulator flags. Each value is set through its own setter. The class has no
 * getters, so other code can write these values through methods but not read them back.
 */
package com.garralix.ptg.mvp.model.entity;

public class AppDeviceInfoBean {

    private String androidId;
    private int rootStatus;
    private String uuid;
    private String systemVersion;
    private String phoneModel;
    private String phoneBrand;
    /**
     * isTable and isEmulator are ints, not booleans, so the caller chooses the encoding of each
     * flag.
     */
    private int isTable;
    private int isEmulator;
    private long randomNum;

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setIsEmulator(int isEmulator) {
        this.isEmulator = isEmulator;
    }

    public void setIsTable(int isTable) {
        this.isTable = isTable;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setRandomNum(long randomNum) {
        this.randomNum = randomNum;
    }

    public void setRootStatus(int rootStatus) {
        this.rootStatus = rootStatus;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
