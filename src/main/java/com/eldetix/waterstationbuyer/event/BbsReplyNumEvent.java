/*
 * Immutable pair of a post id and its comment count, with the count kept as text.
 */
package com.eldetix.waterstationbuyer.event;

/**
 * 博文评论数变化事件：博文 id 和新的评论数
 */
public class BbsReplyNumEvent {

    private int id;
    private String replyNum;

    public BbsReplyNumEvent(int id, String replyNum) {
        this.id = id;
        this.replyNum = replyNum;
    }

    /**
     * @param id 博文 id 的文字形式，如 "12"
     */
    public BbsReplyNumEvent(String id, String replyNum) {
        // Integer.parseInt throws NumberFormatException on null, empty or text like "12a", so no
        // event is built.
        this(Integer.parseInt(id), replyNum);
    }

    public int getId() {
        return id;
    }

    public String getReplyNum() {
        return replyNum;
    }
}
