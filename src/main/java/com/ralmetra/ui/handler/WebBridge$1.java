/*
 * PhotoCallback bound to a WebBridge; onPhotoChosen is a single JniLib1554947135.cV call passing
 * this object.
 */
package com.ralmetra.ui.handler;

import com.bangcle.andJni.JniLib1554947135;

class WebBridge$1 implements PhotoDialog.PhotoCallback {
    final WebBridge bridge;

    WebBridge$1(WebBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onPhotoChosen() {
        JniLib1554947135.cV(this, 102);
    }
}
