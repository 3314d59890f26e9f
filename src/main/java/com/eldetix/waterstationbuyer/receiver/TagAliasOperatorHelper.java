package com.eldetix.waterstationbuyer.receiver;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import timber.log.Timber;

/**
 * 极光推送标签/别名操作结果处理
 * <p>
 * JPushReceiver hands every tag, alias and mobile-number result here. A result with error code 0
 * is a success; any other code is logged as the failure of the request with that sequence.
 */
public class TagAliasOperatorHelper {

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();
    }

    /**
     * Result of setting, adding, deleting or cleaning tags.
     */
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        report("tag", jPushMessage, String.valueOf(jPushMessage.getTags()));
    }

    /**
     * Result of asking whether a tag is bound to this device.
     */
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        report("check tag", jPushMessage, String.valueOf(jPushMessage.getTags()));
    }

    /**
     * Result of setting or deleting the alias (the member id, set at login).
     */
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        report("alias", jPushMessage, jPushMessage.getAlias());
    }

    /**
     * Result of setting the mobile number.
     */
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        report("mobile number", jPushMessage, jPushMessage.getMobileNumber());
    }

    private void report(String action, JPushMessage jPushMessage, String value) {
        if (jPushMessage.getErrorCode() == 0) {
            Timber.i("JPush %s operation %d succeeded: %s", action, jPushMessage.getSequence(), value);
        } else {
            Timber.e("JPush %s operation %d failed, errorCode %d: %s", action, jPushMessage.getSequence(),
                    jPushMessage.getErrorCode(), value);
        }
    }
}
