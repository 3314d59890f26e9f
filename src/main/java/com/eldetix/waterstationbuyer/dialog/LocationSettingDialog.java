/*
 * Shows a centered, untitled dialog with a location prompt passed in through its arguments and two
 * buttons, and forwards each button tap to a callback the caller sets. NEWINSTANCE stores the text
 * under KEY_CONTENT, and onCreateView binds the views, reads that text back and puts it in
 * tvLocation. onStart then makes the window background transparent and sizes the window to 80% of
 * the screen width. Neither button dismisses the dialog itself; each only runs its callback, if
 * one is set.
 */
package com.eldetix.waterstationbuyer.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.eldetix.arcs.callback.ConsumerCallback;
import com.eldetix.waterstationbuyer.R;

public class LocationSettingDialog extends DialogFragment {
    TextView tvLocation;
    TextView tvPromptSetting;
    TextView tvCancel;
    TextView tvOk;

    String mLocaPrompt;


    public static final LocationSettingDialog NEWINSTANCE(String content) {
        LocationSettingDialog f = new LocationSettingDialog();
        Bundle args = new Bundle();
        args.putString("KEY_CONTENT", content);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This must run before the returned view becomes the dialog's content, because window
        // features can't be requested after that.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_location_setting, container, false);
        // The order matters: initView needs the views bound by setView and the text loaded by
        // initData.
        setView(view);
        initData();
        initView();
        return view;
    }

    private void setView(View view) {
        tvLocation = view.findViewById(R.id.tvLocation);
        tvPromptSetting = view.findViewById(R.id.tvPromptSetting);
        tvCancel = view.findViewById(R.id.tvCancel);
        tvOk = view.findViewById(R.id.tvOk);
        tvCancel.setOnClickListener(this::onViewClicked);
        tvOk.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a screen 1080 px wide gives a dialog 864 px wide, and the height follows
        // the content.
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.8f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        getDialog().setCanceledOnTouchOutside(false);
    }

    private void initData() {
        Bundle args = getArguments();
        // Without arguments mLocaPrompt stays null, as happens when the dialog is built with the
        // bare constructor instead of NEWINSTANCE.
        if (args != null) {
            mLocaPrompt = args.getString("KEY_CONTENT");
        }
    }

    private void initView() {
        tvLocation.setText(mLocaPrompt);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                doCancel();
                break;
            case R.id.tvOk:
                doOk();
                break;
        }
    }

    private void doCancel(){
        if (mCancelCallback != null)
           mCancelCallback.accept();
    }

    private void doOk(){
        if (mOkCallback != null)
            mOkCallback.accept();
    }


    ConsumerCallback mCancelCallback;
    ConsumerCallback mOkCallback;

    public void setCancelCallback(ConsumerCallback cancelCallback) {
        mCancelCallback = cancelCallback;
    }

    public void setOkCallback(ConsumerCallback okCallback) {
        mOkCallback = okCallback;
    }
}
