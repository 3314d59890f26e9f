// Stand-in for the Xiaoneng customer-service chat SDK, which no registry serves. No chat server
// is reached and no chat window opens; calls keep the state they set and answer 0 (done).
package cn.xiaoneng.uiapi;

import android.content.Context;

/**
 * Entry point of the chat SDK.
 */
public class Ntalker {

    private static final Ntalker INSTANCE = new Ntalker();

    private boolean mDebug;
    private String mSiteId;
    private String mUserId;
    private String mUserName;

    private Ntalker() {
    }

    public static Ntalker getBaseInstance() {
        return INSTANCE;
    }

    /**
     * @return 0 when the SDK is set up
     */
    public int initSDK(Context context, String siteId, String sdkKey) {
        mSiteId = siteId;
        return 0;
    }

    public void enableDebug(boolean debug) {
        mDebug = debug;
    }

    /**
     * Signs the user in to the chat system; {@code level} is the user's level (0 = ordinary).
     */
    public int login(String userId, String userName, int level) {
        mUserId = userId;
        mUserName = userName;
        return 0;
    }

    public int logout() {
        mUserId = null;
        mUserName = null;
        return 0;
    }

    /**
     * Opens a chat with the service group {@code settingId}; here no window is shown.
     */
    public int startChat(Context context, String settingId, String groupName, Object chatParams) {
        return 0;
    }
}
