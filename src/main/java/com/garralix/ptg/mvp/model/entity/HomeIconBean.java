package com.garralix.ptg.mvp.model.entity;

public class HomeIconBean {
    private int id;
    private String image;
    /**
     * true for a free place in the sorted icons.
     */
    private boolean isEmpty;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    /**
     * Reads only the placeholder flag; id and image are not consulted.
     */
    public boolean isEmpty() {
        return isEmpty;
    }
}
