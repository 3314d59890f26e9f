/*
 * Holds one task item: an int id, type and status, a separate string status, content text, a
 * creation time, and jump settings that decide where the item leads.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 待办任务；type 为任务类型，jumpType 为 1 时打开 H5 页面
 */
public class TaskBean {

    private int id;
    private int type;
    private int status;
    private String advertiseStatus;
    private String content;
    /**
     * createdAt is a long here, while other beans in this package keep times as strings, so it
     * needs numeric formatting before display.
     */
    private long createdAt;
    private int jumpType;
    /**
     * jumpUrl is only a stored string; nothing here checks it against jumpType.
     */
    private String jumpUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAdvertiseStatus() {
        return advertiseStatus;
    }

    public void setAdvertiseStatus(String advertiseStatus) {
        this.advertiseStatus = advertiseStatus;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
