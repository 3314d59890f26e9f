// Stand-in for the JPush client SDK, which no registry serves: the result of a tag, alias or
// mobile-number operation.
package cn.jpush.android.api;

import java.util.Set;

/**
 * The answer to a tag, alias or mobile-number request, matched to it by {@link #getSequence()}.
 */
public class JPushMessage {

    private int sequence;
    private int errorCode;
    private String alias;
    private Set<String> tags;
    private String mobileNumber;

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }
}
