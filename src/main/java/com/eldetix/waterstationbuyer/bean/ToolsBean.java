/*
 * Holds a grid cell's label and drawable. The only constructor takes both, and the setters allow
 * replacing either later without any check.
 */
package com.eldetix.waterstationbuyer.bean;

import android.graphics.drawable.Drawable;

/**
 * 管家工具格子：名称和图标
 */
public class ToolsBean {

    private String name;
    private Drawable image;

    public ToolsBean(String name, Drawable image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Drawable getImage() {
        return image;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }
}
