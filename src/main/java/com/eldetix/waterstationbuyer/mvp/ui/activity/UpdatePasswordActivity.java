/*
 * Changes the account password from an old and a new value, and can refresh the locally cached
 * login password. Submit taps are throttled and then checked in order: old filled, new filled, new
 * different from old. Only then does a progress dialog open and the presenter receive both values.
 * The new value is kept in a field so that updatePasswordCache, a view-contract callback, can
 * store its MD5Utils encoding through SPUtils later. Each password field has an icon that toggles
 * it between masked and plain text.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.MD5Utils;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.ApkVersionBean;
import com.eldetix.waterstationbuyer.di.component.DaggerSettingsComponent;
import com.eldetix.waterstationbuyer.di.module.CheckVersionModule;
import com.eldetix.waterstationbuyer.di.module.SettingsModule;
import com.eldetix.waterstationbuyer.mvp.contract.CheckVersionContract;
import com.eldetix.waterstationbuyer.mvp.contract.SettingsContract;
import com.eldetix.waterstationbuyer.mvp.presenter.SettingsPresenter;

import common.AppComponent;
import common.RRSBackActivity;

import java.util.concurrent.TimeUnit;

/**
 * Describe: 修改密码
 */
public class UpdatePasswordActivity extends RRSBackActivity<SettingsPresenter> implements SettingsContract.View
        ,CheckVersionContract.View {

    EditText mEtOldPwd;
    EditText mEtNewPwd;
    TextView mTvSubmit;
    IconFontTextView mIftvPasswordOld;
    IconFontTextView mIftvPasswordNew;

    private String mNewPwd;
    private String mOldPwd;
    /**
     * Each flag says whether its field currently shows plain text, and each toggle method flips
     * it.
     */
    boolean isPasswordVisibleNew;
    boolean isPasswordVisibleOld;

    /**
     * The version-check callback does nothing on this screen.
     */
    @Override
    public void handleUpdateVersion(Boolean needUpdate, ApkVersionBean model) {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSettingsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .settingsModule(new SettingsModule(this))
                .checkVersionModule(new CheckVersionModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Both flags start as true, so the two calls below flip them to false and the screen opens
        // with both fields masked.
        isPasswordVisibleNew = true;
        isPasswordVisibleOld = true;
        updateOldPasswordVisible();
        updateNewPasswordVisible();
    }

    @Override
    protected void setListener() {
        // throttleFirst passes the first tap and drops any further taps for one second. For
        // example, taps at 0 ms and 600 ms send one request, and a tap at 1200 ms sends another.
        RxView.clicks(mTvSubmit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> doUpdatePassword());
    }

    @Override
    public void showLoading() {
        DialogUtils.Companion.showProgressDialog(this, "正在修改密码，请稍后...");
    }

    @Override
    public void hideLoading() {
        DialogUtils.Companion.dismissProgressDialog();
    }

    @Override
    public void launchActivity(Intent intent) {
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected String initTitle() {
        return getString(R.string.update_password);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_password;
    }

    private void doUpdatePassword() {
        // The values are read into fields, not locals, because updatePasswordCache needs the new
        // value later.
        mOldPwd = mEtOldPwd.getText().toString();
        mNewPwd = mEtNewPwd.getText().toString();

        if (TextUtils.isEmpty(mOldPwd)) {
            showMessage(getString(R.string.hint_input_old_pwd));
        } else if (TextUtils.isEmpty(mNewPwd)) {
            showMessage(getString(R.string.hint_input_new_password));
        } else if (TextUtils.equals(mOldPwd, mNewPwd)) {
            showMessage("新密码和原密码不能相同");
        } else {
            showLoading();
            mPresenter.updatePassword(mOldPwd, mNewPwd);
        }
    }

    /**
     * 修改缓存密码
     */
    @Override
    public void updatePasswordCache() {
        String pwd = mNewPwd;
        if (!TextUtils.isEmpty(pwd)) {
            // Only a non-empty new password is cached. It is stored as its MD5Utils encoding under
            // KEY_LOGIN_PASSWORD in the SP_LOGIN store.
            String encode = MD5Utils.INSTANCE.encode(pwd, "SALT_PLACEHOLDER");
            SPUtils.Companion.put(getApplicationContext(), "SP_LOGIN", "KEY_LOGIN_PASSWORD", encode);
        }
    }

    @Override
    protected void setView() {
        super.setView();
               mEtOldPwd = findViewById(R.id.et_old_pwd);
        mEtNewPwd = findViewById(R.id.et_new_pwd);
        mTvSubmit = findViewById(R.id.tv_submit);
        mIftvPasswordOld = findViewById(R.id.iftv_passwordOld);
        mIftvPasswordNew = findViewById(R.id.iftv_passwordNew);
        mIftvPasswordOld.setOnClickListener(this::onViewClick);
        mIftvPasswordNew.setOnClickListener(this::onViewClick);
    }

    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.iftv_passwordOld:
                updateOldPasswordVisible();
                break;
            case R.id.iftv_passwordNew:
                updateNewPasswordVisible();
                break;
            default:
                break;
        }
    }


    private void updateOldPasswordVisible() {
        // The toggle turns masked into plain and plain into masked. Besides the input type, the
        // icon glyph and its color change to show the current state.
        if (isPasswordVisibleOld) {
            isPasswordVisibleOld = false;
            // TYPE_TEXT_VARIATION_PASSWORD hides the characters. The VISIBLE_PASSWORD variant in
            // the else branch shows them while still treating the text as a password.
            mEtOldPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mIftvPasswordOld.setText(getString(R.string.ic_passwordInvisible));
            mIftvPasswordOld.setTextColor(getResources().getColor(R.color.colorDC));
        } else {
            isPasswordVisibleOld = true;
            mEtOldPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mIftvPasswordOld.setText(getString(R.string.ic_passwordVisible));
            mIftvPasswordOld.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    private void updateNewPasswordVisible() {
        // Same toggle as updateOldPasswordVisible, applied to the new-password field and its icon.
        if (isPasswordVisibleNew) {
            isPasswordVisibleNew = false;
            mEtNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mIftvPasswordNew.setText(getString(R.string.ic_passwordInvisible));
            mIftvPasswordNew.setTextColor(getResources().getColor(R.color.colorDC));
        } else {
            isPasswordVisibleNew = true;
            mEtNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mIftvPasswordNew.setText(getString(R.string.ic_passwordVisible));
            mIftvPasswordNew.setTextColor(getResources().getColor(R.color.colorPrimaryDark));

        }
    }


}
