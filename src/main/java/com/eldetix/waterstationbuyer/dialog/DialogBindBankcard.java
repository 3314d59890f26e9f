/*
 * Shows the dialog_bind_bankcard layout as a borderless dialog with a bind button and a cancel
 * icon. A single instance is shared through getInstance, and a static CustomCallback is set by
 * setOnClickListener. The bind button dismisses the dialog and then passes the clicked view to
 * accept. The cancel icon only dismisses and sends nothing to the callback. onStart makes the
 * window background transparent and turns off back-press and outside-tap cancelling. onDestroy
 * clears the static callback, so it has to be set again for the next showing.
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

import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.waterstationbuyer.R;

public class DialogBindBankcard extends DialogFragment {

    private ImageView ivCancel;
    private Button btnBindBankcard;
    /**
     * Static, so all instances share it, and whichever call to setOnClickListener came last wins.
     */
    private static CustomCallback mListener;
    public static final String TAG="DialogBindBankcard";

    public DialogBindBankcard() {
    }

    private static class InstanceHolder{
        public static final DialogBindBankcard INSTANCE =new DialogBindBankcard();
    }

    public static DialogBindBankcard  getInstance(){
        return InstanceHolder.INSTANCE;
    }

    public void setOnClickListener(CustomCallback listener){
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
        View view = inflater.inflate(R.layout.dialog_bind_bankcard, container, false);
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
        ivCancel = view.findViewById(R.id.iv_cancel);
        btnBindBankcard = view.findViewById(R.id.btn_bind_bankcard);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Replaces the default dialog background with a transparent one, so only the inflated
        // layout draws.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(
                getResources().getColor(android.R.color.transparent)));
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    private void setListener() {
        btnBindBankcard.setOnClickListener(v -> {
            dismiss();
            if (mListener!=null){
                mListener.accept(v);
            }
        });

        ivCancel.setOnClickListener(v ->
                dismiss());
    }


    private void initView() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
    }


    private void initData() {
    }
}
