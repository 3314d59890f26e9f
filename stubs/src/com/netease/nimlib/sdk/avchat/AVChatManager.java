// Stand-in for the NetEase audio/video call manager. The served avchat 3.2.0 has no
// getCurrentChatId(), so it does not fit the callers. No call is ever placed here.
package com.netease.nimlib.sdk.avchat;

/**
 * The audio/video call manager.
 */
public class AVChatManager {

    private static final AVChatManager INSTANCE = new AVChatManager();

    private AVChatManager() {
    }

    public static AVChatManager getInstance() {
        return INSTANCE;
    }

    /**
     * The id of the call in progress, or 0 when there is none. No call is placed here, so it is
     * always 0.
     */
    public long getCurrentChatId() {
        return 0;
    }
}
