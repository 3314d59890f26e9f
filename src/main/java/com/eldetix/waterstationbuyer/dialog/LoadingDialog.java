/*
 * Builds the loading dialog entirely in code: a horizontal row holding a 36 dp spinner and a
 * message 16 dp to its right, padded 20 dp on every side, inside an AlertDialog.
 */
package com.eldetix.waterstationbuyer.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * "Loading" dialog: a spinner and a line of text. The back key and outside taps don't close it;
 * the screen that shows it dismisses it when the work is done.
 */
public class LoadingDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int padding = dp(20);
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        ProgressBar progressBar = new ProgressBar(getActivity());
        content.addView(progressBar, new LinearLayout.LayoutParams(dp(36), dp(36)));

        TextView message = new TextView(getActivity());
        message.setText("加载中，请稍后...");
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = dp(16);
        content.addView(message, params);

        // This is set on the fragment, not the dialog, because DialogFragment copies its own
        // cancelable flag onto the dialog after onCreateDialog and would overwrite a value set on
        // the dialog.
        setCancelable(false);
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(content)
                .create();
        // The fragment has no outside-touch setting, so this one goes on the dialog itself.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * applyDimension multiplies by the screen density and the cast drops the fraction: dp(36) at
     * density 2.625 gives 94.5, returned as 94.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
