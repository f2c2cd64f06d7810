/*
 * Holds one change request as read-only data: a change name, a change mobile, a creation time and
 * a status code.
 */
package com.garralix.ptg.mvp.model.entity;

public class OrganizationChangeListBean {
    private String changeName;
    private String changeMobile;
    private String createTime;
    /**
     * 0 in review, 1 done, 2 refused.
     */
    private int status;

    public String getChangeName() {
        return changeName;
    }

    public String getChangeMobile() {
        return changeMobile;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }
}
