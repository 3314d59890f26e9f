/*
 * Result bean carrying a list of statistic entries and a float maximum, both supplied through its
 * only constructor.
 */
package com.eldetix.waterstationbuyer.bean;

import java.util.List;

public class GfStatisticsBean extends BaseResultBean {
    /**
     * The 0.0f default is overwritten by the constructor, which stores the given maxValue and the
     * list reference as passed and does not check the maximum against the list.
     */
    float maxValue=0.0f;
    List<GfStatDataBean> data;

    public GfStatisticsBean(boolean success, String mes, int code,List<GfStatDataBean> data,float maxValue) {
        super(success, mes, code);
        this.data=data;
        this.maxValue=maxValue;
    }

    public List<GfStatDataBean> getData() {
        return data;
    }

    public void setData(List<GfStatDataBean> data) {
        this.data = data;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }
}
