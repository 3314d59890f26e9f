/*
 * Immutable pair of a post id and its like count; the count stays a string exactly as passed in,
 * with no parsing.
 */
package com.eldetix.waterstationbuyer.event;

/**
 * 博文点赞事件：博文 id 和点赞后的点赞数
 */
public class BbsDynPraiseEvent {

    private int id;
    private String likeNum;

    public BbsDynPraiseEvent(int id, String likeNum) {
        this.id = id;
        this.likeNum = likeNum;
    }

    public int getId() {
        return id;
    }

    public String getLikeNum() {
        return likeNum;
    }
}
