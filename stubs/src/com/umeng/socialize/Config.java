// Stand-in for the UMeng share SDK (share-core), which no registry serves: its global switches.
package com.umeng.socialize;

/**
 * Global share settings.
 */
public class Config {

    /** Whether a missing platform app should send the user to the app store. */
    public static boolean isJumptoAppStore = false;
}
