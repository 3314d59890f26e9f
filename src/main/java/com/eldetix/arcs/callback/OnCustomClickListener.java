package com.eldetix.arcs.callback;

/**
 * Two-button answer of a dialog: accept (confirm) or reject (cancel).
 */
public interface OnCustomClickListener {
    void onAccept();

    void onReject();
}
