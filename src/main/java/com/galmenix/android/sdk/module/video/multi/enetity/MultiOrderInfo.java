package com.galmenix.android.sdk.module.video.multi.enetity;

import java.io.Serializable;

/**
 * An order of a multi-party call, as the server describes it: who calls, which doctor takes it,
 * and until when the invite is valid.
 */
public class MultiOrderInfo implements Serializable {

    public String orderId;
    /** Time (ms since epoch) after which the invite has expired; 0 means it never expires. */
    public long expireTime;
    public Member callUser;
    public Member doctor;

    public boolean isTimeout() {
        return expireTime > 0 && System.currentTimeMillis() > expireTime;
    }

    /**
     * A person taking part in the call.
     */
    public static class Member implements Serializable {
        public String name;
        public String photourl;
    }
}
