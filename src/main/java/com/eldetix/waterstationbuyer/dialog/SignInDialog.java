/*
 * Shows a modal, untitled dialog with a confirm button and a close icon on a transparent window,
 * and reports which one was tapped. getInstance returns one shared instance, built lazily on the
 * first call. The listener lives in a static field, so a new setOnMyClickListener call replaces it
 * for every caller. Confirm dismisses and then calls onAccept; close dismisses and then calls
 * onReject.
 */
package com.eldetix.waterstationbuyer.dialog;

import android.graphics.drawable.ColorDrawable;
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

public class SignInDialog extends DialogFragment {
    public static final String TAG = "DialogOpenAccount";

    private TextView mTvOk;
    private ImageView mIvCancel;

    private static OnCustomClickListener mListener;

    public SignInDialog() {
    }

    public static SignInDialog getInstance() {
        return CommonDialogHolder.INSTANCE;
    }

    private static class CommonDialogHolder {
        public static final SignInDialog INSTANCE = new SignInDialog();
    }


    /**
     * 设置监听
     */
    public void setOnMyClickListener(OnCustomClickListener listener) {
        // This assigns the static field through this, so the value is not tied to this instance.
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
        View view = inflater.inflate(R.layout.dialog_signin_success, container, false);
        setView(view);
        initView();
        setListener();
        return view;
    }


    private void setView(View view) {
        mTvOk = view.findViewById(R.id.tv_confirm);
        mIvCancel = view.findViewById(R.id.iv_close);
    }


    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        // Replaces the default window background with a transparent one, so only the inflated
        // layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        // With the back key and outside taps disabled, the two controls are the only in-dialog
        // ways to close it.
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

        mIvCancel.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onReject();
            }
        });
    }

    private void initData() {
    }

    private void initView() {
    }
}
