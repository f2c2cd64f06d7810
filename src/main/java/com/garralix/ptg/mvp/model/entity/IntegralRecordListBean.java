/*
 * Holds one point record as read-only data: a remark, a point value kept as a double and a
 * creation time string.
 */
package com.garralix.ptg.mvp.model.entity;

public class IntegralRecordListBean {
    private String remark;
    private double point;
    private String createTime;

    public String getRemark() {
        return remark;
    }

    public double getPoint() {
        return point;
    }

    public String getCreateTime() {
        return createTime;
    }
}
