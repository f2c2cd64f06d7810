/*
 * Holds a notice's title, its detail text, an int type and an int flag for unread notices.
 */
package com.garralix.ptg.mvp.model.entity;

public class HomeReadNoticeBean {
    private String title;
    private String detail;
    private int type;
    /**
     * 0 when every notice has been read.
     */
    private int haveNotRead;

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns an int despite the is prefix, so test it against 0.
     */
    public int isHaveNotRead() {
        return haveNotRead;
    }
}
