// Stand-in for the JPush client SDK, which no registry serves: a notification as the receiver
// gets it.
package cn.jpush.android.api;

/**
 * A notification shown, opened or dismissed. {@link #notificationExtras} is the JSON object
 * text of the extras the sender attached.
 */
public class NotificationMessage {

    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras='" + notificationExtras + "'}";
    }
}
