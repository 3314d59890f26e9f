/*
 * Turns incoming signalling call invites into a launched call for a multi-party order.
 * dispatchInvite posts the invite to a handler 200 ms later, and handleInvite keeps re-posting it
 * while HHDoctor reports the main task as launching, then hands it to the single shared instance.
 * processInvite uses the checking flag to drop invites that arrive while an order lookup is in
 * flight. It fetches order info, then either rejects the invite when a call is already active or
 * calls startCall. Order ids recorded by onCancelEvent make startCall return without launching for
 * that order.
 */
package com.galmenix.android.sdk.module.video.multi.viewModel;

import android.content.Context;
import android.text.TextUtils;

import com.galmenix.android.sdk.HHDoctor;
import com.galmenix.android.sdk.module.common.HandlerProvider;
import com.galmenix.android.sdk.module.call.CallLauncher;
import com.galmenix.android.sdk.module.signalling.CallCustomInfo;
import com.galmenix.android.sdk.module.signalling.CallInfoParser;
import com.galmenix.android.sdk.module.signalling.CallSignalling;
import com.galmenix.android.sdk.module.user.HHOverHearer;
import com.galmenix.android.sdk.module.video.avchat.data.Log;
import com.galmenix.android.sdk.module.video.avchat.sound.AvChatObserver;
import com.galmenix.android.sdk.module.video.multi.data.OrderInfoDC;
import com.galmenix.android.sdk.module.video.multi.enetity.MultiOrderInfo;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class InvitedCallHandler {

    /**
     * True from the start of an order lookup until its callback runs, or until an invite turns out
     * to have no order id; read and written under the instance lock.
     */
    private boolean checking = false;
    private OrderInfoDC orderInfoDC;
    private Context context;
    /**
     * Order ids of cancelled invites. Entries are only ever added, so an id stays cancelled for
     * the life of the singleton.
     */
    private List<String> cancelledOrderIds = new ArrayList<>();

    private InvitedCallHandler(Context context) {
        this.context = context;
    }

    private static InvitedCallHandler instance;

    /**
     * The context given on the first call is kept for every later call; contexts passed afterwards
     * are ignored.
     */
    public static InvitedCallHandler getInstance(Context context) {
        synchronized (InvitedCallHandler.class) {
            if (instance == null) {
                instance = new InvitedCallHandler(context);
            }
            return instance;
        }
    }

    // While the main task is still launching, the invite is re-dispatched later.
    private static void handleInvite(Context context, final InvitedEvent event) {
        // Each retry goes back through dispatchInvite and waits another 200 ms, with no limit on
        // how many times the invite is re-posted.
        if (!HHDoctor.isMainTaskLaunching()) {
            getInstance(context).processInvite(event);
        } else {
            dispatchInvite(context, event);
        }
    }

    /**
     * Created lazily with the singleton's context. The same instance holds the mData that
     * startCall reads after the lookup finishes.
     */
    private OrderInfoDC getOrderInfoDC() {
        if (orderInfoDC == null) {
            orderInfoDC = new OrderInfoDC(context);
        }
        return orderInfoDC;
    }

    private void setChecking(boolean check) {
        synchronized (this) {
            checking = check;
        }
    }

    public boolean isChecking() {
        synchronized (this) {
            return checking;
        }
    }

    /**
     * Events with no custom info, or with no parseable order id, are ignored. A repeated cancel
     * for the same order is appended again.
     */
    public void onCancelEvent(ChannelCommonEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getCustomInfo())) {
            CallCustomInfo callCustomInfo = CallInfoParser.parse(event.getCustomInfo());
            if (callCustomInfo != null && !TextUtils.isEmpty(callCustomInfo.orderId)) {
                Logger.e("get cancel event,put in list");
                cancelledOrderIds.add(callCustomInfo.orderId);
            }
        }
    }

    public static void dispatchInvite(final Context context, final InvitedEvent event) {
        Runnable runnable = () -> {
            handleInvite(context, event);
        };
        // The 200 ms delay applies to every dispatch, including the first one.
        HandlerProvider.getHandler(context).postDelayed(runnable, 200);
    }

    private void processInvite(InvitedEvent event) {
        Logger.e("accept --->");
        // A second invite that arrives during a lookup is dropped, not queued.
        if (isChecking()) {
            Logger.e("now is check order info");
            return;
        }
        // This null check comes after the busy check, so a null event never sets the flag.
        if (event == null) return;
        setChecking(true);
        final CallCustomInfo callCustomInfo = CallInfoParser.parse(event.getCustomInfo());
        if (callCustomInfo != null && !TextUtils.isEmpty(callCustomInfo.orderId)) {
            getOrderInfoDC().getOrderInfo(callCustomInfo.orderId, (result, msg) -> {
                // The flag is cleared before the result is examined, so a new invite can be
                // processed whatever this lookup returned.
                setChecking(false);
                if (result) {
                    // An active call means the user is busy, so the invite is rejected on its
                    // signalling channel and the rejection is logged against the order.
                    if (AvChatObserver.getInstance().isCall()) {
                        CallSignalling.rejectInvite(callCustomInfo.orderId, event.getChannelBaseInfo().getChannelId(), event.getFromAccountId());
                        Log.multiLog(context, callCustomInfo.orderId, "busy!! have task");
                    } else {
                        startCall(event, callCustomInfo);
                    }
                } else {
                    Logger.e(msg);
                }
            });
        } else {
            // Without an order id there is nothing to look up, so the flag is released straight
            // away.
            setChecking(false);
        }
    }

    private boolean isCancelled(String orderId) {
        if (TextUtils.isEmpty(orderId)) return false;
        return cancelledOrderIds.contains(orderId);
    }

    private void startCall(InvitedEvent event, CallCustomInfo info) {
        // Cancellation is checked here, after the lookup, so a cancel that arrives while order
        // info is loading still stops the launch.
        if (isCancelled(info.orderId)) {
            Logger.e("now cancel");
            Log.multiLog(context, info.orderId, "get cancel event");
            return;
        }
        // mData is the order info loaded by the getOrderInfo call that led here.
        MultiOrderInfo mData = getOrderInfoDC().mData;
        if (mData == null) {
            return;
        }
        if (mData.isTimeout()) {
            Logger.e("multi call is timeout");
            return;
        }
        if (mData.callUser != null && mData.doctor != null) {
            HHOverHearer hearer = new HHOverHearer();
            // The inviter's account id is parsed as a long, so a non-numeric id throws
            // NumberFormatException.
            hearer.uuid=Long.parseLong(event.getFromAccountId());
            hearer.signallingChannelId=event.getChannelBaseInfo().getChannelId();
            hearer.requestId=event.getRequestId();
            hearer.name = mData.callUser.name;
            hearer.photourl = mData.callUser.photourl;
            CallLauncher.launch(context, info.orderId, mData.doctor, hearer);
        } else {
            Logger.e("can not for new call,info error");
        }
    }


}
