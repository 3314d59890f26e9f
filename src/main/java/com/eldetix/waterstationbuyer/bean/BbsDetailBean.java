/*
 * Result wrapper for one post detail: the original post, its comment list and the total comment
 * count, on top of the BaseResultBean status fields.
 */
package com.eldetix.waterstationbuyer.bean;

import java.util.List;

public class BbsDetailBean extends BaseResultBean {

    /**
     * total 全部评论数
     * message 最初的动态
     * data 评论
     */
    private List<BbsEvaluateBean> data;

    private int total;

    private BbsDynamicBean message;


    public BbsDetailBean(boolean success, String msg, int error) {
        super(success, msg, error);
    }

    public List<BbsEvaluateBean> getData() {
        return data;
    }

    public void setData(List<BbsEvaluateBean> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    /**
     * Getter and setter for the message field under a different name, communityMessageBean.
     */
    public BbsDynamicBean getCommunityMessageBean() {
        return message;
    }

    public void setCommunityMessageBean(BbsDynamicBean communityMessageBean) {
        this.message = communityMessageBean;
    }

}
