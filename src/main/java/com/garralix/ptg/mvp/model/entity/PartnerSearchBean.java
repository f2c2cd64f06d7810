package com.garralix.ptg.mvp.model.entity;

import java.io.Serializable;

/**
 * A partner found by the partner search, handed back to the delivery as the receiver.
 */
public class PartnerSearchBean implements Serializable {
    /**
     * All four fields have getters only; nothing in this class sets them after the bean is built.
     */
    private int id;
    private String realname;
    private String mobile;
    private String referKey;

    public int getId() {
        return id;
    }

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getReferKey() {
        return referKey;
    }
}
