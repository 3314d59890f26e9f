/*
 * Shows the dialog_open_account layout as a confirm-or-cancel dialog sized from the screen width,
 * with the answer going to a static OnCustomClickListener. getInstance returns one lazily created
 * instance shared by all callers, and setOnMyClickListener replaces the listener for all of them.
 * The open button dismisses the dialog and then calls onAccept. The cancel icon dismisses it and
 * then calls onReject. With cancelling turned off in onStart, these two are the only exits.
 * onDestroyView drops the view references and onDestroy drops the listener, so a new showing needs
 * a new listener.
 */
package com.eldetix.waterstationbuyer.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.eldetix.arcs.callback.OnCustomClickListener;
import com.eldetix.waterstationbuyer.R;

/**
 * @des  开户 Dialog
 */
public class DialogOpenAccount extends DialogFragment {

    private Button mBtnOpen;
    private ImageView mIvCancel;
    /**
     * Static, so it is shared across every instance rather than tied to one showing.
     */
    private static OnCustomClickListener mListener;
    public static final String TAG="DialogOpenAccount";

    private static class DialogOpenAccountHolder{
        public static final DialogOpenAccount INSTANCE =new DialogOpenAccount();
    }

    public static DialogOpenAccount  getInstance(){
        return DialogOpenAccountHolder.INSTANCE;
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
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE); // 去除dialog 的标题
        View view = inflater.inflate(R.layout.dialog_open_account, container, false);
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
        mBtnOpen = view.findViewById(R.id.btn_open);
        mIvCancel = view.findViewById(R.id.iv_cancel);
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(getResources()
                .getColor(android.R.color.transparent)));
        // The width is the screen width less 160; for example, 1080 becomes 920. The height wraps
        // the content.
        lp.width = ScreenUtils.getScreenWidth() - 160;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The edited params only take effect once they are written back to the window.
        window.setAttributes(lp);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // setView finds these views again each time onCreateView runs, so clearing them here loses
        // nothing and stops the old views being held after their hierarchy is gone.
        mBtnOpen = null;
        mIvCancel = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
    }

    private void setListener() {
        mBtnOpen.setOnClickListener(v ->{
            dismiss();
            if(mListener!=null){
                mListener.onAccept();
            }
        });

        mIvCancel.setOnClickListener(v ->{
            dismiss();
            if (mListener!=null){
                mListener.onReject();
            }
        });
    }


    private void initView() {
    }


    private void initData() {
    }
}
