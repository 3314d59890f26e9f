// Stand-in for the JPush client SDK, which no registry serves: a custom (in-app) message.
package cn.jpush.android.api;

/**
 * A custom message, delivered to the receiver without a notification.
 */
public class CustomMessage {
}
