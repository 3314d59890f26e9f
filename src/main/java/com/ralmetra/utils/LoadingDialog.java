package com.ralmetra.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * A "loading" progress dialog that can be shown and dismissed from anywhere; one instance shows at
 * most one dialog at a time.
 */
public class LoadingDialog {

    private ProgressDialog dialog;

    public LoadingDialog() {
    }

    /**
     * Shows the dialog over the given activity; a finishing activity shows nothing.
     */
    public void showLoading(Context context) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dismissLoading();
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.setCancelable(false);
        dialog.show();
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void dismissLoading() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // the window was already gone with its activity
            }
            dialog = null;
        }
    }
}
