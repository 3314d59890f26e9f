/*
 * Asks the user for a nickname in the common dialog layout, showing its text field and divider,
 * and hands the non-empty text to a confirm callback. getInstance returns one shared instance,
 * built lazily on the first call. setOnClickCallback sets both static callbacks together. Confirm
 * refuses empty input with a toast and keeps the dialog open; otherwise it dismisses and passes
 * the text on. Cancel and close both dismiss and run the cancel callback. onDestroy clears both
 * callbacks, so they must be set again before each new show.
 */
package com.eldetix.waterstationbuyer.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.eldetix.arcs.callback.ConsumerCallback;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.waterstationbuyer.R;

public class UpdateNicknameDialog extends DialogFragment {
    public static final String TAG = "DialogOpenAccount";

    private TextView mTvOk;
    private TextView mTvCancel;
    private ImageView mIvClose;
    private EditText mEtNickname;
    private View mViewSplit;

    /**
     * Static callbacks are shared across every use. They stay set until the dialog is destroyed
     * or setOnClickCallback is called again.
     */
    private static CustomCallback mConfirmCallback;
    private static ConsumerCallback mCancelCallback;


    public UpdateNicknameDialog() {
    }

    public static UpdateNicknameDialog getInstance() {
        return CommonDialogHolder.INSTANCE;
    }

    private static class CommonDialogHolder {
        public static final UpdateNicknameDialog INSTANCE = new UpdateNicknameDialog();
    }


    /**
     * 设置监听
     */
    public void setOnClickCallback(CustomCallback<String> confirmlistener, ConsumerCallback cancelListener) {
        // Either argument may be null, since confirm and cancel check before calling.
        this.mConfirmCallback = confirmlistener;
        this.mCancelCallback = cancelListener;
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
        mEtNickname = view.findViewById(R.id.et_content);
        mViewSplit = view.findViewById(R.id.view_split);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        WindowManager.LayoutParams lp = window.getAttributes();
        // This leaves 70 dp of margin in total; for example, 1080 px at density 3 gives 1080 − 210
        // = 870 px.
        lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(70);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing here drops the callbacks held in the static fields once the dialog is gone.
        mConfirmCallback = null;
        mCancelCallback = null;
    }

    private void initView() {
        // The common layout is reused, so the field and divider are made visible here. The text is
        // reset to empty each time the view is created, and the hint uses the same prompt the
        // toast shows.
        mEtNickname.setVisibility(View.VISIBLE);
        mViewSplit.setVisibility(View.VISIBLE);
        mEtNickname.setText("");
        mEtNickname.setHint("请输入昵称");
    }

    private void setListener() {
        mTvOk.setOnClickListener(v -> {
            confirm();
        });

        mTvCancel.setOnClickListener(v -> {
            cancel();
        });

        mIvClose.setOnClickListener(v -> {
            cancel();
        });
    }

    private void confirm() {
        String result = mEtNickname.getText().toString();
        // TextUtils.isEmpty treats only null or zero-length text as missing, so whitespace-only
        // input such as "  " passes through unchanged.
        if (TextUtils.isEmpty(result)) {
            ToastUtils.showShort("请输入昵称");
            return;
        }

        // The dialog is dismissed before the callback, so the callback runs with the dialog
        // already closing.
        dismiss();
        if (mConfirmCallback != null) {
            mConfirmCallback.accept(result);
        }
    }

    private void cancel() {
        dismiss();
        if (mCancelCallback != null) {
            mCancelCallback.accept();
        }
    }

    private void initData() {
    }
}
