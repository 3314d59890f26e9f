/*
 * Holds a station's id and display alias as plain strings.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 可制卡的水站
 */
public class LocalStationBean {

    private String id;
    private String alias;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
