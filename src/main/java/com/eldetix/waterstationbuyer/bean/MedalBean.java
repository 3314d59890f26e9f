/*
 * Holds a medal's name and whether it is lit, with plain accessors.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 管家页勋章：名称和是否点亮
 */
public class MedalBean {

    private String name;
    /**
     * Primitive boolean, so a medal reads as unlit until set.
     */
    private boolean light;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isLight() {
        return light;
    }

    public void setLight(boolean light) {
        this.light = light;
    }
}
