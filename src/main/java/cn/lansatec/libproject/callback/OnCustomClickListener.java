/*
 * Callback for a two-choice dialog: one method for accept, one for reject.
 */
package cn.lansatec.libproject.callback;

public interface OnCustomClickListener {
    void onAccept();

    void onReject();
}
