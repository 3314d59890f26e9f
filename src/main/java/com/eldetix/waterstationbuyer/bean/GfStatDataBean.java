/*
 * One point of a power-generation series: a time label, a period number and a float value, with no
 * checks.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 光伏发电量统计点：time 为时间标签，period 为当天的时段序号，value 为发电量（Wh）
 */
public class GfStatDataBean {

    private String time;
    private int period;
    /**
     * float gives about seven significant digits, so large totals lose precision in the low
     * digits.
     */
    private float value;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
