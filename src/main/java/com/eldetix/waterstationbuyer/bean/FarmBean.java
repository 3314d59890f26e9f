/*
 * Holds six values, five strings and one int, behind getters only; with no setters and no
 * constructor arguments, the fields stay null and 0 unless set from outside the class.
 */
package com.eldetix.waterstationbuyer.bean;

public class FarmBean {
    private String config;
    private String image;
    private String name;
    private String reserve;
    private int show;
    private String url;

    public String getConfig() {
        return config;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getReserve() {
        return reserve;
    }

    public int getShow() {
        return show;
    }

    public String getUrl() {
        return url;
    }
}
