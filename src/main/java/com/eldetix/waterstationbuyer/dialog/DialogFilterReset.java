/*
 * Shows the dialog_filter_reset layout pinned to the top of the screen, with one confirm text and
 * a close icon. getInstance returns one lazily created shared instance, and the callback lives in
 * a static field set through setOnClickListener. Confirm dismisses the dialog and then hands the
 * clicked view to the callback's accept. The close icon dismisses without calling it. onStart
 * adjusts the window each time the dialog starts. onDestroy nulls the callback, so a caller must
 * register it again before showing the dialog after a destroy.
 */
package com.eldetix.waterstationbuyer.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.waterstationbuyer.R;

public class DialogFilterReset extends DialogFragment {

    private TextView btnOk;
    private ImageView ivClose; // 取消
    /**
     * Static, so every instance shares it; any setOnClickListener call replaces it for all of
     * them.
     */
    private static CustomCallback mListener;

    public DialogFilterReset() {
    }

    private static class CommonDialogHolder {
        public static final DialogFilterReset INSTANCE = new DialogFilterReset();
    }

    public static DialogFilterReset getInstance() {
        return CommonDialogHolder.INSTANCE;
    }

    public void setOnClickListener(CustomCallback listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE); // 去除dialog 的标题
        View view = inflater.inflate(R.layout.dialog_filter_reset, container, false);
        setView(view);
        initView();
        setListener();
        return view;
    }

    /**
     * 设置view
     *
     * @param view
     */
    private void setView(View view) {
        btnOk = view.findViewById(R.id.tv_ok);
        ivClose = view.findViewById(R.id.iv_close);
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // An alpha of 0 makes the window background fully transparent, so no default dialog frame
        // shows around the layout.
        window.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 0, 0, 0)));
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 位置
        lp.gravity = Gravity.TOP;
        // Writing the attributes back is what applies the TOP gravity; editing lp on its own does
        // not move a window that is already showing.
        window.setAttributes(lp);

        // Back presses and taps outside cannot close the dialog; only the two views wired in
        // setListener can.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
    }

    /**
     * 设置事件监听
     */
    private void setListener() {
        btnOk.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.accept(v);
            }
        });

        ivClose.setOnClickListener(v ->
                dismiss());
    }


    /**
     * 初始化view
     */
    private void initView() {

    }

    /**
     * 初始化数据
     */
    private void initData() {

    }
}
