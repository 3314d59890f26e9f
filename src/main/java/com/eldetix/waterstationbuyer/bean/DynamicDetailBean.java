/*
 * Carries one response whose status values go to the BaseResultBean constructor and whose payload
 * is a BbsBloggerBean and a BbsDynamicBean; both fields start null and change only through the
 * setters or by direct access from the same package.
 */
package com.eldetix.waterstationbuyer.bean;

public class DynamicDetailBean extends BaseResultBean {
    public DynamicDetailBean(boolean success, String msg, int result) {
        super(success, msg, result);
    }

    BbsBloggerBean communityMember;
    BbsDynamicBean message;

    public BbsBloggerBean getCommunityMember() {
        return communityMember;
    }

    public void setCommunityMember(BbsBloggerBean communityMember) {
        this.communityMember = communityMember;
    }

    public BbsDynamicBean getMessage() {
        return message;
    }

    public void setMessage(BbsDynamicBean message) {
        this.message = message;
    }
}
