/*
 * Result wrapper for a page of posts, the total count and, per the field note, the blogger profile
 * sent on first entry.
 */
package com.eldetix.waterstationbuyer.bean;

import java.util.List;

/**
 * 博客动态信息列表
 */
public class BbsDynamicListBean extends BaseResultBean {

    //返回参数 - 动态信息
    List<BbsDynamicBean> data;

    //返回参数 - 首次进入返回 个人博主信息
    BbsBloggerBean communityMember;

    /**
     * These fields have package access, so classes in the same package can read them directly as
     * well as through the accessors.
     */
    int total;

    public BbsDynamicListBean(boolean success, String msg, int error) {
        super(success, msg, error);
    }

    public List<BbsDynamicBean> getData() {
        return data;
    }

    public void setData(List<BbsDynamicBean> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public BbsBloggerBean getCommunityMember() {
        return communityMember;
    }

    public void setCommunityMember(BbsBloggerBean communityMembers) {
        this.communityMember = communityMembers;
    }


}
