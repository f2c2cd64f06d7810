/*
 * Holds a selectable, Serializable product choice: the id and name are read-only, while select has
 * a setter so its state can change in place.
 */
package com.garralix.ptg.mvp.model.entity;

import java.io.Serializable;

public class SelectChangeProductBean implements Serializable {
    private int id;
    private String name;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
