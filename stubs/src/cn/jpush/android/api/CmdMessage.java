// Stand-in for the JPush client SDK, which no registry serves: the result of an SDK command.
package cn.jpush.android.api;

/**
 * The result of an internal SDK command.
 */
public class CmdMessage {
}
