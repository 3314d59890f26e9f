// Stand-in for the NetEase IM signalling module (avsignalling), which no registry serves: the
// channel an event belongs to.
package com.netease.nimlib.sdk.avsignalling.model;

import java.io.Serializable;

/**
 * A signalling channel.
 */
public class ChannelBaseInfo implements Serializable {

    private final String channelId;

    public ChannelBaseInfo(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }
}
