/*
 * Holds one notice: an id, group type and type codes, a status, the title and detail text, a
 * creation time, image and icon strings, and an expandData string. Status is the only field with a
 * setter, so a caller can change it in place; expandData is held as one plain string and is not
 * parsed here.
 */
package com.garralix.ptg.mvp.model.entity;

public class NoticeBean {
    private int id;
    private int groupType;
    private int type;
    private int status;
    private String title;
    private String detail;
    private String createTime;
    private String image;
    private String icon;
    private String expandData;

    public int getId() {
        return id;
    }

    public int getGroupType() {
        return groupType;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImage() {
        return image;
    }

    public String getIcon() {
        return icon;
    }

    public String getExpandData() {
        return expandData;
    }
}
