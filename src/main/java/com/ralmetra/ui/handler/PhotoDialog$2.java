/*
 * Dialog button listener that keeps the PhotoDialog.PhotoCallback given at construction. It hands
 * each click, with the dialog and the clicked button index, to JniLib1554947135.cV.
 */
package com.ralmetra.ui.handler;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1554947135;

final class PhotoDialog$2 implements DialogInterface.OnClickListener {
    final PhotoDialog.PhotoCallback callback;

    PhotoDialog$2(PhotoDialog.PhotoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface v, int which) {
        JniLib1554947135.cV(this, v, which, 108);
    }
}
