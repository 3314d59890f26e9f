/*
 * Mutable holder for a message id, a type string and a member id, all passed together to the
 * constructor and exposed through getters and setters that store values unchanged.
 */
package com.eldetix.waterstationbuyer.event;

public class DellPostEvent {


    private String MSGID;
    private String Type;
    private String hideMemberId;//隐藏该用户的帖子

    public DellPostEvent(String MSGID, String Type, String hideMemberId) {
        this.MSGID = MSGID;
        this.Type = Type;
        this.hideMemberId = hideMemberId;
    }

    public String getMSGID() {
        return MSGID;
    }

    public void setMSGID(String MSGID) {
        this.MSGID = MSGID;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getHideMemberId() {
        return hideMemberId;
    }

    public void setHideMemberId(String hideMemberId) {
        this.hideMemberId = hideMemberId;
    }

    @Override
    public String toString() {
        // The text lists hideMemberId before Type, unlike the constructor order, and a null field
        // prints as the word null.
        return "DellPostEvent{" +
                "MSGID='" + MSGID + '\'' +
                ", hideMemberId='" + hideMemberId + '\'' +
                ", Type='" + Type + '\'' +
                '}';
    }
}
