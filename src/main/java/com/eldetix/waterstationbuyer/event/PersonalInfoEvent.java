/*
 * Mutable holder of a nickname and an avatar URL. Neither field is checked, so a receiver should
 * test each one before using it.
 */
package com.eldetix.waterstationbuyer.event;

/**
 * 个人信息修改事件（粘性）：新昵称和新头像地址，未修改的一项为空
 */
public class PersonalInfoEvent {

    private String nickname;
    private String headurl;

    /**
     * Leaves both fields null until the setters run.
     */
    public PersonalInfoEvent() {
    }

    public PersonalInfoEvent(String nickname, String headurl) {
        this.nickname = nickname;
        this.headurl = headurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }
}
