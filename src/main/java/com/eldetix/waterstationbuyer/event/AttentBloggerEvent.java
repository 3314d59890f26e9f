/*
 * Mutable value holder pairing an attentType string with a memberId; the constructor sets both and
 * the setters replace either one later, with no validation or null checks.
 */
package com.eldetix.waterstationbuyer.event;

public class AttentBloggerEvent {


    String attentType;
    String memberId;

    public AttentBloggerEvent(String attentType, String memberId) {
        this.attentType = attentType;
        this.memberId = memberId;
    }

    public String getAttentType() {
        return attentType;
    }

    public void setAttentType(String attentType) {
        this.attentType = attentType;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
