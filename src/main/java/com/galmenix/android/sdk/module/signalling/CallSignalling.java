package com.galmenix.android.sdk.module.signalling;

import com.orhanobut.logger.Logger;

/**
 * Answers on the signalling channel of a call invite. The signalling service is not part of this
 * build, so a rejection is only logged.
 */
public class CallSignalling {

    public static void rejectInvite(String orderId, String channelId, String fromAccountId) {
        Logger.w("reject invite of order " + orderId + " on channel " + channelId + " from " + fromAccountId);
    }
}
