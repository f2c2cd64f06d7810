package com.garralix.ptg.mvp.model.entity;

public class DiscoverRankHomeBean {

    private int type;

    public int getType() {
        return type;
    }
}
