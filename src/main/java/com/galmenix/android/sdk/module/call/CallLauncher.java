package com.galmenix.android.sdk.module.call;

import android.content.Context;

import com.galmenix.android.sdk.module.signalling.CallSignalling;
import com.galmenix.android.sdk.module.user.HHOverHearer;
import com.galmenix.android.sdk.module.video.avchat.data.Log;
import com.galmenix.android.sdk.module.video.multi.enetity.MultiOrderInfo;

/**
 * Opens the call screen for an accepted invite. The video call service is not part of this build,
 * so the invite is declined on its channel and the attempt is logged.
 */
public class CallLauncher {

    public static void launch(Context context, String orderId, MultiOrderInfo.Member doctor, HHOverHearer hearer) {
        Log.multiLog(context, orderId, "video call service unavailable, invite from "
                + (doctor != null ? doctor.name : "") + " declined");
        if (hearer != null) {
            CallSignalling.rejectInvite(orderId, hearer.signallingChannelId, String.valueOf(hearer.uuid));
        }
    }
}
