/*
 * A product choice that exposes only its name and has no setter.
 */
package com.garralix.ptg.mvp.model.entity;

public class ChangeProductBean {
    private String name;

    public String getName() {
        return name;
    }
}
