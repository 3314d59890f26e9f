package com.galmenix.android.sdk.module.user;

/**
 * The other side of an invited (multi-party) call: who sent the invite and on which signalling
 * channel.
 */
public class HHOverHearer {
    public long uuid;
    public String signallingChannelId;
    public String requestId;
    public String name;
    public String photourl;
}
