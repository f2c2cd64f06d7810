/*
 * Holds one delivery or recycle record: an id, a status, the sender's real name and mobile, a
 * quantity and a creation time. It is Serializable, and status is its only field with a setter, so
 * callers can change that one value in place.
 */
package com.garralix.ptg.mvp.model.entity;

import java.io.Serializable;

public class MachineDeliverRecycleRecordListBean implements Serializable {
    private int id;
    private int status;
    private String sendRealname;
    private String sendMobile;
    private int quantity;
    private String createTime;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSendRealname() {
        return sendRealname;
    }

    public String getSendMobile() {
        return sendMobile;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getCreateTime() {
        return createTime;
    }
}
