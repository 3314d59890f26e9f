/*
 * Holds a medal's name and lit state; it has the same fields as MedalBean but is a separate type.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 勋章墙的一枚勋章：名称和是否点亮
 */
public class MedalItem {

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
