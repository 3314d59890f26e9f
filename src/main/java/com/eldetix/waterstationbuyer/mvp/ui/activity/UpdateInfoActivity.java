/*
 * Edits one profile text, a nickname or a self introduction, and reports the new value back to the
 * caller. initData reads the field type, the current text and the title from the Intent extras,
 * and configHintRes turns the type into a request key and a hint string. Tapping the function view
 * sends the key and the text to the presenter unless the text is empty. When the presenter reports
 * success through updateBloggerInfoSuc, the type and the text are set as RESULT_OK data.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import cn.lansatec.libproject.dialog.DialogManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.di.component.DaggerUpdateInfoComponent;
import com.eldetix.waterstationbuyer.di.module.UpdateInfoModule;
import com.eldetix.waterstationbuyer.dialog.LoadingDialog;
import com.eldetix.waterstationbuyer.mvp.contract.UpdateInfoContract;
import com.eldetix.waterstationbuyer.mvp.presenter.UpdateInfoPresenter;

import common.AppComponent;
import common.RRSBackActivity;

/**
 * desc   : 昵称、个人简介
 */
public class UpdateInfoActivity extends RRSBackActivity<UpdateInfoPresenter> implements UpdateInfoContract.View {

    IconFontTextView tvFunc;
    EditText edit;
    IconFontTextView iftvClear;

    // 简介 or 昵称
    public static final int TYPE_NICK_NAME = 0;  //昵称
    public static final int TYPE_SELF_INTRO = 1; //简介

    String mContent;
    int mTypeInput; //0-昵称 1-个人简介
    int mHintRes;
    /**
     * This is the field name sent to the presenter, "nickName" or "selfIntroduction". It stays
     * null for any type other than 0 or 1.
     */
    String mKeyUpdate;
    String mTitle;
    /**
     * Set by showLoading and cleared again by hideLoading.
     */
    LoadingDialog mLoadingDialog;

    @Override
    protected void setView() {
        super.setView();
        tvFunc = findViewById(R.id.tv_func);
        edit = findViewById(R.id.edit);
        iftvClear = findViewById(R.id.iftvClear);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUpdateInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .updateInfoModule(new UpdateInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        mTypeInput = bundle.getInt("KEY_TYPE_UPDATE");
        // Defaults to an empty string, so initView can skip prefilling when no current value is
        // passed.
        mContent = bundle.getString("KEY_CONTENT", "");
        mTitle = bundle.getString("KEY_TITLE");
        // Must run after mTypeInput is read, because both the key and the hint depend on it.
        configHintRes();
    }

    @Override
    protected void initView() {
        edit.setHint(mHintRes);
        if (!TextUtils.isEmpty(mContent)) {
            edit.setText(mContent);
            // Puts the cursor after the prefilled text, for example at index 5 for a five-letter
            // nickname.
            edit.setSelection(mContent.length());
        }
    }

    @Override
    protected void initFunc() {
        super.initFunc();
        mTvFunc.setVisibility(View.VISIBLE);
        mTvFunc.setText("完成");
    }

    @Override
    protected void setListener() {
        tvFunc.setOnClickListener(this::onViewClicked);
        iftvClear.setOnClickListener(this::onViewClicked);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is removed from the layout with GONE whenever the field is empty.
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    iftvClear.setVisibility(View.VISIBLE);
                } else {
                    iftvClear.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void showLoading() {
        mLoadingDialog = new LoadingDialog();
        DialogManager.displayDialog(mLoadingDialog, getSupportFragmentManager());
    }

    @Override
    public void hideLoading() {
        // The null check makes a second hideLoading call do nothing, and clearing the field
        // afterwards marks that no dialog is up.
        if (mLoadingDialog != null) {
            DialogManager.dismissDialog(getSupportFragmentManager());
            mLoadingDialog = null;
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected String initTitle() {
        return mTitle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_info;
    }

    private void configHintRes() {
        switch (mTypeInput) {
            case TYPE_NICK_NAME:
                mKeyUpdate = "nickName";
                mHintRes = R.string.hint_nick_name;
                break;
            case TYPE_SELF_INTRO:
                mKeyUpdate = "selfIntroduction";
                mHintRes = R.string.hint_self_intro;
                break;
            default:
                mHintRes = R.string.hint_default;
                break;
        }
    }

    public void onViewClicked(View view) {
        final int id = view.getId();
        if (id == R.id.tv_func) {
            // Both ids are tested separately. A view has only one id, so at most one branch runs.
            updateInfo();
        } if (id == R.id.iftvClear) {
            edit.setText(null);
        }
    }

    private void updateInfo() {
        String content = edit.getText().toString();
        if (TextUtils.isEmpty(content)) {
            // An empty field is rejected with the hint text as the message. Spaces are not
            // stripped here, so text made only of spaces is sent.
            ToastUtils.showShort(getString(mHintRes));
        } else {
            mPresenter.updateBloggerInfo(mKeyUpdate, content);
        }
    }

    @Override
    public void updateBloggerInfoSuc() {
        // The result text is read from the field again at success time. It goes back under
        // KEY_CONTENT, with the type under KEY_TYPE_UPDATE.
        String content = edit.getText().toString();
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        bundle.putInt("KEY_TYPE_UPDATE", mTypeInput);
        bundle.putString("KEY_CONTENT", content);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
    }
}
