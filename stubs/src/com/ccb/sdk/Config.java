// Stand-in for the bank's account SDK (com.ccb.sdk), which no registry serves: its switches.
package com.ccb.sdk;

/**
 * Global SDK settings.
 */
public class Config {

    /** Whether the SDK logs its traffic. */
    public static boolean isDebug = false;
}
