package com.garralix.ptg.mvp.model.entity;

/**
 * The two lines a chart marker shows for one point.
 */
public class MarkerValueBean {

    private String xValue;
    private String yValue;

    /**
     * Both values are plain text, so format numbers before setting them. The getter names keep the
     * lowercase x and y.
     */
    public String getxValue() {
        return xValue;
    }

    public void setxValue(String xValue) {
        this.xValue = xValue;
    }

    public String getyValue() {
        return yValue;
    }

    public void setyValue(String yValue) {
        this.yValue = yValue;
    }
}
