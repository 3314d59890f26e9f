/*
 * Shows the dialog_common layout as a confirm-or-cancel dialog and reports the choice to one
 * listener kept in a static field. getInstance hands out a single shared instance that its holder
 * class builds on first use. Callers set the listener and show the fragment. The ok text dismisses
 * it and calls onAccept. The cancel text and the close icon both go through cancel(), which
 * dismisses it and calls onReject. onStart turns off back-press and outside-tap cancelling, so
 * those three views are the only way out. onDestroy clears the static listener, so it must be set
 * again before the next showing.
 */
package com.eldetix.waterstationbuyer.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldetix.arcs.callback.OnCustomClickListener;
import com.eldetix.waterstationbuyer.R;

/**
 * @des  ok_cancel
 */
public class CommonDialog extends DialogFragment {

    private TextView mTvOk;
    private TextView mTvCancel;
    private ImageView mIvClose; // 取消
    /**
     * Static, so every instance shares it, and the last call to setOnMyClickListener on any
     * instance replaces it for all.
     */
    private static OnCustomClickListener mListener;
    public static final String TAG="DialogOpenAccount";

    public CommonDialog() {
    }

    private static class CommonDialogHolder{
        /**
         * Built once, through class initialization on the first getInstance call; every later call
         * returns this same fragment.
         */
        public static final CommonDialog INSTANCE =new CommonDialog();
    }

    public static CommonDialog getInstance(){
        return CommonDialogHolder.INSTANCE;
    }

    public void setOnMyClickListener(OnCustomClickListener listener){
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
        // A window feature must be requested before content is set on the window, which is why
        // this runs here rather than in onStart.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE); // 去除dialog 的标题
        View view = inflater.inflate(R.layout.dialog_common, container, false);
        setView(view);
        initView();
        setListener();
        return view;
    }

    /**
     * 设置view
     * @param view
     */
    private void setView(View view) {
        mTvOk = view.findViewById(R.id.tv_ok);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mIvClose = view.findViewById(R.id.iv_close);
    }


    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * 设置事件监听
     */
    private void setListener() {
        mTvOk.setOnClickListener(v ->{
            dismiss();
            if(mListener!=null){
                mListener.onAccept();
            }
        });
        mTvCancel.setOnClickListener(v ->
                cancel()
        );
        mIvClose.setOnClickListener(v ->
                cancel()
        );
    }

    /**
     * 点击取消
     */
    private void cancel() {
        dismiss();
        if(mListener!=null){
            mListener.onReject();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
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
