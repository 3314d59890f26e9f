// Stand-in for the UMeng share SDK (share-core), which no registry serves: the share platforms
// the app names.
package com.umeng.socialize.bean;

/**
 * The third-party platforms the app shares to or signs in with.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
