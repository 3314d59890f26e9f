// Stand-in for the Xiaoneng customer-service chat SDK, which no registry serves. No chat server
// is reached and no chat window opens; calls keep the state they set and answer 0 (done), and an
// opened chat is printed.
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
    /** The service group of the chat opened last, or null; and how many chats were opened. */
    private String mChatSettingId;
    private int mChatsStarted;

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
     * Opens a chat with the service group {@code settingId}; here no window is shown, the start is printed.
     */
    public int startChat(Context context, String settingId, String groupName, Object chatParams) {
        mChatSettingId = settingId;
        mChatsStarted++;
        System.out.println("(the chat opens: " + (mUserName != null ? mUserName : mUserId != null ? mUserId : "a guest")
                + " with the service group " + settingId + (groupName != null ? " " + groupName : "") + ")");
        return 0;
    }

    /**
     * The service group of the chat opened last (the chat window the SDK would show), or null.
     */
    public String getChatSettingId() {
        return mChatSettingId;
    }

    /**
     * How many chats were opened since the app started.
     */
    public int getChatsStarted() {
        return mChatsStarted;
    }
}
