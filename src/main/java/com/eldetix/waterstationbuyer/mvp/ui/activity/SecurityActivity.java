/*
 * Account security screen with a single modify-password row. setView finds the row and its label,
 * initView sets the label text, and setListener opens UpdatePasswordActivity when the row is
 * tapped.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;

import common.AppComponent;
import common.RRSBackActivity;

public class SecurityActivity extends RRSBackActivity {


    private View mModifyPwdView;
    private TextView mTvName;
    private IconFontTextView mIftvValue;

    @Override
    protected void setView() {
        super.setView();
        mModifyPwdView = findViewById(R.id.modify_pwd);
        // The label is looked up inside the row view rather than the whole activity, so it
        // resolves to this row's own tv_name.
        mTvName = mModifyPwdView.findViewById(R.id.tv_name);
    }

    @Override
    protected void initView() {
        mTvName.setText("修改密码");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        mModifyPwdView.setOnClickListener(view -> {
            modifyPwd();
        });
    }

    private void modifyPwd() {
        startActivity(new Intent(this, UpdatePasswordActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_security;
    }

    @Override
    protected String initTitle() {
        return "账号安全";
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
