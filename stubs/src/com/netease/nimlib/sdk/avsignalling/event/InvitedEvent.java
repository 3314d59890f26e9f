// Stand-in for the NetEase IM signalling module (avsignalling), which no registry serves: an
// invitation to join a channel.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

/**
 * An invitation; {@link #getRequestId()} identifies it when it is accepted or rejected.
 */
public class InvitedEvent extends ChannelCommonEvent {

    private final String requestId;

    public InvitedEvent(ChannelBaseInfo channelBaseInfo, String fromAccountId, String requestId, String customInfo) {
        super(channelBaseInfo, fromAccountId, customInfo);
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }
}
