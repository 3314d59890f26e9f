/*
 * Shows the dialog_openkjtpay layout with two choices, opening a new account or binding an
 * existing one, plus a cancel icon. initView fills the message from the dialog_beldelia string and
 * sets both button labels in code, replacing whatever the layout holds. The open button dismisses
 * the dialog and then calls onAccept. The bind button dismisses it and then calls onReject. The
 * cancel icon only dismisses and tells the listener nothing. One shared instance comes from
 * getInstance, the listener is static and set through setOnClickListener, and onDestroy clears it.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldetix.arcs.callback.OnCustomClickListener;
import com.eldetix.waterstationbuyer.R;

/**
 * @des  开户 Dialog
 */
public class DialogOpenBeldelia extends DialogFragment {

    private Button mTvOpenBeldelia;
    private TextView mTvContent;
    private Button mBindkjtpay;
    private ImageView mIvCacel;
    /**
     * Static, so every instance shares it; onDestroy sets it back to null.
     */
    private static OnCustomClickListener mListener;
    public static final String TAG="DialogOpenAccount";

    public DialogOpenBeldelia() {
    }

    private static class InstanceHolder{
        public static final DialogOpenBeldelia INSTANCE =new DialogOpenBeldelia();
    }

    public static DialogOpenBeldelia  getInstance(){
        return InstanceHolder.INSTANCE;
    }

    public void setOnClickListener(OnCustomClickListener listener){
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
        View view = inflater.inflate(R.layout.dialog_openkjtpay, container, false);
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
        mTvOpenBeldelia = view.findViewById(R.id.btn_open_beldelia);
        mBindkjtpay = view.findViewById(R.id.btn_bind_beldelia);
        mIvCacel = view.findViewById(R.id.iv_cancel);
        mTvContent = view.findViewById(R.id.tv_content);

    }


    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(
                getResources().getColor(android.R.color.transparent)));
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
    }

    private void initView() {
        // Runs after setView inside onCreateView, so the views are already found when their text
        // is set.
        mTvContent.setText(getString(R.string.dialog_beldelia));
        mTvOpenBeldelia.setText("开通账户");
        mBindkjtpay.setText("绑定已有账户");
    }

    private void setListener() {
        mTvOpenBeldelia.setOnClickListener(v ->{
            dismiss();
            if(mListener!=null){
                mListener.onAccept();
            }
        });

        // Binding an existing account is reported through onReject, so the listener tells the two
        // buttons apart only by which method is called.
        mBindkjtpay.setOnClickListener(v ->{
            dismiss();
            if (mListener!=null){
                mListener.onReject();
            }
        });

        // The cancel icon only closes the dialog; neither listener method runs.
        mIvCacel.setOnClickListener(v ->{
            dismiss();
        });
    }

    private void initData() {
    }
}
