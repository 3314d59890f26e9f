/*
 * Holds one topic-detail response on top of the shared result fields from BaseResultBean: the
 * topic itself, its pinned posts with their count, the discussion messages with their total, and a
 * like flag. Getters and setters only store and return references, so callers share any list they
 * pass in. Parcel support writes these fields after the base fields, and CREATOR rebuilds them in
 * the same order.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TopicDetailBean extends BaseResultBean implements Parcelable {
    private TopicBean data;

    private int stickArticleNum;//置顶贴数量

    private int messagesTotal;//讨论量

    private List<TopicBean> stickArticleList;

    private List<ArticleCommentBean> messagesList;

    private int isLike;//是否点赞

    public TopicDetailBean(boolean success, String message, int code) {
        super(success, message, code);
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public TopicBean getData() {
        return data;
    }

    public void setData(TopicBean data) {
        this.data = data;
    }

    public int getStickArticleNum() {
        return stickArticleNum;
    }

    public void setStickArticleNum(int stickArticleNum) {
        this.stickArticleNum = stickArticleNum;
    }

    public int getMessagesTotal() {
        return messagesTotal;
    }

    public void setMessagesTotal(int messagesTotal) {
        this.messagesTotal = messagesTotal;
    }

    public List<TopicBean> getStickArticleList() {
        return stickArticleList;
    }

    public void setStickArticleList(List<TopicBean> stickArticleList) {
        this.stickArticleList = stickArticleList;
    }

    public List<ArticleCommentBean> getMessagesList() {
        return messagesList;
    }

    public void setMessagesList(List<ArticleCommentBean> messagesList) {
        this.messagesList = messagesList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields must go first because the Parcel constructor calls super(in) before it reads
        // its own fields. Adding or moving a write here without the matching read shifts every
        // later value.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
        dest.writeInt(this.stickArticleNum);
        dest.writeInt(this.messagesTotal);
        // A null list is written as a marker, and createTypedArrayList returns it as null, not as
        // an empty list.
        dest.writeTypedList(this.stickArticleList);
        dest.writeTypedList(this.messagesList);
        dest.writeInt(this.isLike);
    }

    protected TopicDetailBean(Parcel in) {
        super(in);
        // Reads follow the exact write order: data, the two counts, the pinned list, the messages
        // list, then isLike. A null topic written by writeParcelable comes back null.
        this.data = in.readParcelable(TopicBean.class.getClassLoader());
        this.stickArticleNum = in.readInt();
        this.messagesTotal = in.readInt();
        this.stickArticleList = in.createTypedArrayList(TopicBean.CREATOR);
        this.messagesList = in.createTypedArrayList(ArticleCommentBean.CREATOR);
        this.isLike = in.readInt();
    }

    public static final Creator<TopicDetailBean> CREATOR = new Creator<TopicDetailBean>() {
        @Override
        public TopicDetailBean createFromParcel(Parcel source) {
            return new TopicDetailBean(source);
        }

        @Override
        public TopicDetailBean[] newArray(int size) {
            return new TopicDetailBean[size];
        }
    };

}
