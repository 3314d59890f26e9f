// Stand-in for the UMeng share SDK (share-core), which no registry serves: per-instance settings.
package com.umeng.socialize;

/**
 * Settings handed to {@link UMShareAPI#setShareConfig}.
 */
public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    /** Whether fetching the user's profile asks for authorization each time. */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        this.needAuthOnGetUserInfo = need;
        return this;
    }
}
