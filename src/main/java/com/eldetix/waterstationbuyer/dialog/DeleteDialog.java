/*
 * Builds a plain AlertDialog that asks the user to confirm a delete. Its yes and no buttons
 * forward to an optional OnDeleteClickListener. Unlike the singleton dialogs, a new instance is
 * made for each use and the listener is an instance field that is never cleared. onStart disables
 * back-press and outside-tap cancelling, so only the two buttons close it.
 */
package com.eldetix.waterstationbuyer.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * 删除弹出框
 */
public class DeleteDialog extends DialogFragment {

    OnDeleteClickListener mListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage("请确定是否删除？");
        // AlertDialog closes itself after either button is pressed, so neither handler calls
        // dismiss().
        builder.setPositiveButton("是", (dialog1, position) ->
        {
            if (mListener != null) {
                mListener.doPositive();
            }
        });

        builder.setNegativeButton("否", (dialog1, position) ->
        {
            if (mListener != null) {
                mListener.doNegative();
            }
        });

        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 点击事件
     */
    public interface OnDeleteClickListener {
        void doPositive();// 确定

        void doNegative();// 取消
    }

    public void setListener(OnDeleteClickListener listener) {
        mListener = listener;
    }
}
