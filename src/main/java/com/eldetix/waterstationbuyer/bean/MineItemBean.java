/*
 * Holds one grid cell's label, two drawables and a double count, with plain accessors and no
 * checks. The bean applies no rule of its own, so the view code decides what to show from which
 * fields are set.
 */
package com.eldetix.waterstationbuyer.bean;

import android.graphics.drawable.Drawable;

/**
 * 我的页面格子：名称，图标（可空，为空时显示数量）和角标
 */
public class MineItemBean {

    private String name;
    private Drawable image;
    private Drawable imageMark;
    /**
     * count is a double that stays 0.0 until set, and no range is enforced.
     */
    private double count;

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

    public Drawable getImageMark() {
        return imageMark;
    }

    public void setImageMark(Drawable imageMark) {
        this.imageMark = imageMark;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }
}
