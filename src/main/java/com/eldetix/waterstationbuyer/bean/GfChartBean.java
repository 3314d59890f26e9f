/*
 * Pairs a plotted chart position with the statistic point it was drawn from, so a tap on the chart
 * can be mapped back to its data.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 光伏图表上一个点的坐标及其数据
 */
public class GfChartBean {

    /**
     * Chart coordinates set by the caller; this class does not compute them from bean.
     */
    private float x;
    private float y;
    private GfStatDataBean bean;

    /**
     * Stores the three values as given; bean is not checked for null.
     */
    public GfChartBean(float x, float y, GfStatDataBean bean) {
        this.x = x;
        this.y = y;
        this.bean = bean;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public GfStatDataBean getBean() {
        return bean;
    }

    public void setBean(GfStatDataBean bean) {
        this.bean = bean;
    }
}
