/*
 * Holds one reply under an article comment: the ids of the reply and its author, the author's name
 * and avatar, the name of the person replied to, the text and a time string. It is a plain
 * getter-and-setter holder with no Parcel support and no checks, so every field is whatever was
 * last set, or 0 or null before that.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 文章评论下的一条回复；memberNameBefore 为被回复人
 */
public class ArticleReplyBean {

    private int id;
    private int memberId;
    private String memberName;
    private String memberNameBefore;
    private String imgUrl;
    private String content;
    private String timeShowStr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberNameBefore() {
        return memberNameBefore;
    }

    public void setMemberNameBefore(String memberNameBefore) {
        this.memberNameBefore = memberNameBefore;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTimeShowStr() {
        return timeShowStr;
    }

    public void setTimeShowStr(String timeShowStr) {
        this.timeShowStr = timeShowStr;
    }
}
