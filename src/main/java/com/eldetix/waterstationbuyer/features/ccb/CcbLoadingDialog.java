/*
 * Lazily creates one shared LoadingDialog on first request and hands back that same instance on
 * every later call.
 */
package com.eldetix.waterstationbuyer.features.ccb;

import com.ralmetra.utils.LoadingDialog;

public class CcbLoadingDialog {
    private static LoadingDialog dialog;

    public static LoadingDialog getInstance() {
        if (dialog == null) {
            synchronized (LoadingDialog.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating a dialog.
                if (dialog == null)
                    dialog = new LoadingDialog();
            }
        }
        return dialog;
    }
}
