/*
 * Wraps one row of a list that has two kinds of row: a single dynamic post (HOT) or a list of
 * recommended bloggers (RECOMMEND). getItemType returns the kind, and a multi-type adapter uses it
 * to pick the row layout.
 */
package com.eldetix.waterstationbuyer.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MultipleBbsAttentionBean implements MultiItemEntity {
    public static final int HOT = 1;
    public static final int RECOMMEND = 2;
    private int mType;

    BbsDynamicBean bbsBean;
    List<BbsBloggerBean> listRecommend;

    /**
     * Each constructor sets only the field for its kind, so the other field stays null. The
     * setters never change mType.
     */
    public MultipleBbsAttentionBean(BbsDynamicBean bbsBean) {
        this.bbsBean = bbsBean;
        this.mType = HOT;
    }

    public MultipleBbsAttentionBean(List<BbsBloggerBean> listRecommend) {
        this.listRecommend = listRecommend;
        this.mType = RECOMMEND;
    }

    @Override
    public int getItemType() {
        return mType;
    }

    public BbsDynamicBean getBbsBean() {
        return bbsBean;
    }

    public void setBbsBean(BbsDynamicBean bbsBean) {
        this.bbsBean = bbsBean;
    }

    public List<BbsBloggerBean> getListRecommend() {
        return listRecommend;
    }

    public void setListRecommend(List<BbsBloggerBean> listRecommend) {
        this.listRecommend = listRecommend;
    }
}
