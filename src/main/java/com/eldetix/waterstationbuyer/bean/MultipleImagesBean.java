/*
 * One cell of an image grid: either the ADD cell or an IMAGE cell with a path. getItemType tells
 * the two apart.
 */
package com.eldetix.waterstationbuyer.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultipleImagesBean implements MultiItemEntity {
    public static final int ADD = 1;
    public static final int IMAGE = 2;
    private int mType;

    String path;

    /**
     * Used for cells without a path, such as ADD, so path stays null.
     */
    public MultipleImagesBean(int mType) {
        this.mType = mType;
    }

    public MultipleImagesBean(int mType, String path) {
        this.mType = mType;
        this.path = path;
    }

    @Override
    public int getItemType() {
        return mType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
