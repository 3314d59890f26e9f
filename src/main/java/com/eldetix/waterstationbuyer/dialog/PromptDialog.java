/*
 * Shows a modal, untitled confirm dialog with OK, cancel and close controls, and reports the
 * user's choice to one listener. getInstance hands every caller a single instance, created lazily
 * on the first call. The listener is a static field, so setting it replaces it for all users. Each
 * control dismisses the dialog first and then calls the listener: OK maps to onAccept, while
 * cancel and close both map to onReject.
 */
package com.eldetix.waterstationbuyer.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldetix.arcs.callback.OnCustomClickListener;
import com.eldetix.waterstationbuyer.R;

public class PromptDialog extends DialogFragment {
    public static final String TAG = "DialogOpenAccount";

    private TextView mTvOk;
    private TextView mTvCancel;
    private ImageView mIvClose;

    private static OnCustomClickListener mListener;

    public PromptDialog() {
    }

    public static PromptDialog getInstance() {
        return CommonDialogHolder.INSTANCE;
    }

    /**
     * The holder class is loaded, and the instance built, only on the first getInstance call.
     */
    private static class CommonDialogHolder {
        public static final PromptDialog INSTANCE = new PromptDialog();
    }


    /**
     * 设置监听
     */
    public void setOnMyClickListener(OnCustomClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_common, container, false);
        setView(view);
        initView();
        setListener();
        return view;
    }

    private void setView(View view) {
        mTvOk = view.findViewById(R.id.tv_ok);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mIvClose = view.findViewById(R.id.iv_close);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Back key and outside taps cannot close the dialog, so every in-dialog close goes through
        // a control and reaches the listener.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    private void setListener() {
        mTvOk.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onAccept();
            }
        });

        mTvCancel.setOnClickListener(v -> {
            cancel();
        });

        mIvClose.setOnClickListener(v -> {
            cancel();
        });
    }

    private void cancel() {
        dismiss();
        if (mListener != null) {
            mListener.onReject();
        }
    }

    private void initData() {
    }

    private void initView() {

    }
}
