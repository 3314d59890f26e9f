/*
 * Describes one community carousel image and orders images by their sort field, so sorting a list
 * of them puts lower sort values first.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 社区轮播图；type 0 为普通网页，其他为乐农网页
 */
public class BbsBannerBean implements Comparable<BbsBannerBean> {

    private int type;
    private int sort;
    private String imageFileId;
    private String imgUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getImageFileId() {
        return imageFileId;
    }

    public void setImageFileId(String imageFileId) {
        this.imageFileId = imageFileId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * 按 sort 升序排列
     */
    @Override
    public int compareTo(BbsBannerBean o) {
        // Integer.compare avoids the overflow that subtracting two sort values could cause. For
        // sort 2 against 5 it returns a negative number, so 2 comes first.
        return Integer.compare(sort, o.sort);
    }
}
