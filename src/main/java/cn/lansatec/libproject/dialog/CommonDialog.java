/*
 * Single shared confirmation dialog with OK and cancel text views. A tap dismisses it and then
 * calls the static listener's onAccept or onReject.
 */
package cn.lansatec.libproject.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import cn.lansatec.libproject.R;
import cn.lansatec.libproject.callback.OnCustomClickListener;

/**
 * 信息提示Dialog
 */

public class CommonDialog extends DialogFragment {
    public static final String TAG = "DialogOpenAccount";

    private TextView mTvCancel;
    private TextView mTvOk;
    /**
     * Static, so it is shared by all instances, including recreated ones, and never cleared. The last
     * listener set receives the clicks.
     */
    private static OnCustomClickListener mListener;

    /**
     * The holder class is initialized on the first getInstance call, so the instance is created
     * lazily, and JVM class initialization makes that creation thread-safe.
     */
    private static class CommonDialogHolder {
        public static final CommonDialog INSTANCE = new CommonDialog();
    }

    public void setOnMyClickListener(OnCustomClickListener listener) {
        mListener = listener;
    }

    public static CommonDialog getInstance() {
        return CommonDialogHolder.INSTANCE;
    }

    /**
     * DialogFragment needs a public no-argument constructor so the framework can recreate it.
     */
    public CommonDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // The no-title feature must be requested before the window gets content, which is why this
        // runs ahead of inflation.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_common, container, false);
        setView(view);
        initView();
        setListener();
        return view;
    }

    private void setView(View view) {
        mTvOk = view.findViewById(R.id.tv_ok);
        mTvCancel = view.findViewById(R.id.tv_cancel);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Neither back nor an outside touch closes it, so only the two buttons end it and fire a
        // callback.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    private void setListener() {
        mTvOk.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, and also when no listener is set.
            dismiss();
            if (mListener != null) {
                mListener.onAccept();
            }
        });

        mTvCancel.setOnClickListener(v -> {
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
