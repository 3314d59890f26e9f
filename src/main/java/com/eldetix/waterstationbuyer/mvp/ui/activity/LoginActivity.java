/*
 * Runs the password login screen, which also offers WeChat, QQ and SMS sign-in plus a shortcut to
 * registration. Tapping login first caches the typed credentials through the presenter, then asks
 * the presenter whether this account has agreed to the privacy terms. The answer arrives in
 * handleVerifyPrivacyJump, which either logs in at once or shows the privacy dialog first.
 * Third-party sign-in goes through the UMeng presenter, and its success callback passes the
 * profile to the login presenter for a membership check, which leads to either jumpBindingMobile
 * or handleJump. handleJump picks the next screen from jumpType, read from the launching intent,
 * and then finishes.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.callback.OnCustomClickListener;
import com.eldetix.arcs.dialog.DialogManager;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.MD5Utils;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.LoginBean;
import com.eldetix.waterstationbuyer.bean.LoginThirdBean;
import com.eldetix.waterstationbuyer.constant.ReqCodeConst;
import com.eldetix.waterstationbuyer.bean.PrivacyBean;
import com.eldetix.waterstationbuyer.di.component.DaggerLoginComponent;
import com.eldetix.waterstationbuyer.di.module.LoginModule;
import com.eldetix.waterstationbuyer.di.module.UMengModule;
import com.eldetix.waterstationbuyer.dialog.DialogPrivacy;
import com.eldetix.waterstationbuyer.mvp.contract.LoginContract;
import com.eldetix.waterstationbuyer.mvp.contract.UMengContract;
import com.eldetix.waterstationbuyer.mvp.presenter.LoginPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.UMengPresenter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import common.AppComponent;
import common.RRSBackActivity;
import common.WEApplication;

import javax.inject.Inject;

public class LoginActivity extends RRSBackActivity<LoginPresenter> implements LoginContract.View, UMengContract.View {

    /**
     * Set by LoginActivity_MembersInjector during setupActivityComponent; it drives the WeChat and
     * QQ authorization that ends in doThirdLoginSuccess.
     */
    @Inject
    UMengPresenter mUMengPresenter;

    /**
     * Set to "116" by the WeChat click and "115" by the QQ click just before doThirdLogin, and
     * forwarded as KEY_LOGIN_TYPE when the account still needs a mobile binding.
     */
    private String mLoginType;

    //=================初始化变量================//
    //用户名
    EditText mEtUsername;
    //密码
    EditText mEtPassword;
    //忘记密码
    TextView mTvForgetPassword;
    //登录
    TextView mTvLogin;
    IconFontTextView mIftvLoginWx;
    IconFontTextView mIftvLoginQq;
    //清除账号
    IconFontTextView mTvClear;
    //清除密码
    IconFontTextView mTvClearPwd;
    //密码可见
    IconFontTextView mIftvPassword;

    //微信
    LinearLayout mLlLoginWx;
    //QQ
    LinearLayout mLlLoginQq;
    //验证码登录
    TextView mTvLoginSms;

    //=================局部变量===================//
    //LoginActivity的跳入类型 0:主页  1:分享  2:finish关闭当前页面 3:水站广告
    int jumpType;
    //finish回调
    int finishType;

    //密码是否可见
    boolean isPasswordVisible;

    //三方登录保存获得的用户信息
    LoginThirdBean mThirdBean;

    /**
     * Holds the dialog currently shown, so showPrivacyDialog can replace an earlier one and
     * onReject can dismiss the one it belongs to.
     */
    private DialogPrivacy dialogPrivacy;

    /**
     * 统一登录入口
     */
    public static void launch() {
        // With a visible activity, the login is started for a result under ReqCodeConst.LOGIN, so
        // a caller that launched with jumpType 2 can read the RESULT_OK that handleJump sets.
        // Otherwise it falls back to the application context, which needs FLAG_ACTIVITY_NEW_TASK
        // because it is not an activity, and no result can come back.
        Activity currentActivity = ActivityUtils.getTopActivity();
        if (currentActivity != null) {
            Intent skipIntent = new Intent(currentActivity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            currentActivity.startActivityForResult(skipIntent, ReqCodeConst.LOGIN);
        } else {
            WEApplication.getContext().startActivity(new Intent(WEApplication.getContext(), LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Prefills the fields from the stored login once creation has finished.
        displayCache();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every result to the UMeng SDK as well, so the WeChat or QQ authorization started
        // in doThirdLogin can complete and report back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //显示注册按钮
    @Override
    protected void initFunc() {
        mTvFunc.setVisibility(View.VISIBLE);
        mTvFunc.setText(getString(R.string.title_register));
    }

    //重写注册点击事件
    @Override
    protected void doFunc() {
        // Registration replaces this screen rather than stacking on top of it.
        launchActivity(new Intent(LoginActivity.this, RegisterActivity.class));
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected String initTitle() {
        return "登录";
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Both modules receive this activity as their view, and inject() fills mPresenter and
        // mUMengPresenter through LoginActivity_MembersInjector.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .uMengModule(new UMengModule(this))
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // A missing KEY_TYPE_JUMP means 0, the home page; finishType is read only when extras
            // exist and otherwise keeps the field default 0.
            jumpType = bundle.getInt("KEY_TYPE_JUMP", 0);
            finishType = bundle.getInt("KEY_TYPE_FINISH_JUMP", 0);
        } else {
            jumpType = 0;
        }
        isPasswordVisible = false;
    }

    @Override
    protected void setListener() {
        super.setListener();
        //忘记密码  短信登录
        singleClick(mTvForgetPassword, view -> startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class)));
        singleClick(mLlLoginWx, view -> {
            // The type must be stored before authorization starts, because jumpBindingMobile reads
            // it later from the asynchronous callback.
            mLoginType = "116";
            doThirdLogin(SHARE_MEDIA.WEIXIN);
        });
        singleClick(mLlLoginQq, view -> {
            mLoginType = "115";
            doThirdLogin(SHARE_MEDIA.QQ);
        });
        singleClick(mTvClear, view -> mEtUsername.setText(""));
        singleClick(mTvClearPwd, view -> mEtPassword.setText(null));
        singleClick(mIftvPassword, view -> updatePasswordVisible());
        singleClick(mTvLoginSms, view -> smsLogin());
        singleClick(mTvLogin, view -> {
            KeyboardUtils.hideSoftInput(this);
            // Caching runs before any validation, so blank fields are handed to the presenter too.
            cacheLoginInfo();
            verifyPrivacy();
        });

        //输入框监听
        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear-password icon is visible and clickable only while the field holds
                // text; INVISIBLE keeps its layout space, so the field does not shift.
                if (editable.toString().length() > 0) {
                    mTvClearPwd.setVisibility(View.VISIBLE);
                    mTvClearPwd.setClickable(true);
                } else {
                    mTvClearPwd.setClickable(false);
                    mTvClearPwd.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * 显示缓存信息
     */
    private void displayCache() {
        // Both values default to "" when nothing is stored, and an empty value skips the matching
        // prefill below.
        String sName = SPUtils.Companion.get(this, "SP_LOGIN", "KEY_LOGIN_ID", "").toString();
        String sPassword = SPUtils.Companion.get(this, "SP_LOGIN", "KEY_LOGIN_PASSWORD", "").toString();

        if (!TextUtils.isEmpty(sName)) {
            // The stored name is decoded with the same fixed key as the password, and only a
            // present name reveals its clear icon.
            String decodeName = MD5Utils.INSTANCE.decode(sName, "SALT_PLACEHOLDER");
            mTvClear.setVisibility(View.VISIBLE);
            mTvClear.setClickable(true);
            mEtUsername.setText(decodeName);
        }

        if (!TextUtils.isEmpty(sPassword)) {
            String decodePwd = MD5Utils.INSTANCE.decode(sPassword, "SALT_PLACEHOLDER");
            mEtPassword.setText(decodePwd);
        }

    }

    /**
     * 登录时，当前界面结束回到之前界面的处理
     */
    @Override
    public void finishBefore() {
        super.finishBefore();
        // On finishing, finishType 1 also opens MainActivity with KEY_FROM_LOGIN_SUCCESS false;
        // any other value just closes the screen.
        if (finishType == 1) {
            jumpHomePage(false);
        }
    }

    @Override
    public void showLoading() {
        DialogUtils.Companion.showProgressDialog(LoginActivity.this, "正在登录，请稍后...");
    }

    @Override
    public void hideLoading() {
        DialogUtils.Companion.dismissProgressDialog();
    }

    @Override
    public void launchActivity(Intent intent) {
        // Rejects a null intent up front, then delegates to UiUtils; jumpHomePage, smsLogin and
        // jumpBindingMobile all start screens through this method.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void setView() {
        super.setView();
        mEtUsername = findViewById(R.id.et_username);
        mEtPassword = findViewById(R.id.et_password);
        mTvForgetPassword = findViewById(R.id.tv_forget_password);
        mTvLogin = findViewById(R.id.tv_login);
        mIftvLoginWx = findViewById(R.id.iftv_loginWx);
        mIftvLoginQq = findViewById(R.id.iftv_loginQq);
        mTvClear = findViewById(R.id.tv_clear);
        mIftvPassword = findViewById(R.id.iftv_password);
        mLlLoginWx = findViewById(R.id.ll_loginWx);
        mLlLoginQq = findViewById(R.id.ll_loginQq);
        mTvClearPwd = findViewById(R.id.tvClearPwd);
        mTvLoginSms = findViewById(R.id.tv_login_sms);
    }


    /**
     * 验证码登录
     */
    private void smsLogin() {
        launchActivity(new Intent(LoginActivity.this, LoginSmsActivity.class));
    }

    /**
     * 打开其他三方平台
     */
    private void doThirdLogin(SHARE_MEDIA share_media) {
        // 友盟三方登录
        mUMengPresenter.doThirdLogin(this, share_media);
    }

    /**
     * 显示 隐藏密码
     */
    private void updatePasswordVisible() {
        // The flag and the icon change together, so isPasswordVisible always matches what is
        // shown; each variation is ORed with TYPE_CLASS_TEXT because Android applies a variation
        // only within its input class.
        if (isPasswordVisible) {
            //当前可见 -> 切隐藏
            isPasswordVisible = false;
            //隐藏密码
            mEtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            mIftvPassword.setText(getString(R.string.ic_passwordInvisible));
            mIftvPassword.setTextColor(getResources().getColor(R.color.colorDC));
        } else {
            //当前隐藏 -> 切可见
            isPasswordVisible = true;
            //显示密码
            mEtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            mIftvPassword.setText(getString(R.string.ic_passwordVisible));
            mIftvPassword.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    /**
     * 缓存登录信息
     */
    private void cacheLoginInfo() {
        mPresenter.cacheLoginInfo(mEtUsername, mEtPassword);
    }

    /**
     * 密码登录
     */
    private void doLogin() {
        // Spaces are stripped from the username, so " 138 0013 " becomes "1380013" and an
        // all-space entry counts as empty; the password is sent as typed, spaces included.
        if (TextUtils.isEmpty(mEtUsername.getText().toString().replace(" ", ""))) {
            showMessage(getString(R.string.null_name));
            return;
        }
        if (TextUtils.isEmpty(mEtPassword.getText().toString())) {
            showMessage(getString(R.string.null_password));
            return;
        }

        mPresenter.loginOperator(
                mEtUsername.getText().toString().replace(" ", ""),
                mEtPassword.getText().toString());
    }

    /**
     * 验证隐私协议
     */
    private void verifyPrivacy() {
        // These are the same checks as in doLogin, so the privacy query runs only for complete
        // input. doLogin repeats them because it is also reached from the dialog's onAccept.
        if (TextUtils.isEmpty(mEtUsername.getText().toString().replace(" ", ""))) {
            showMessage(getString(R.string.null_name));
            return;
        }
        if (TextUtils.isEmpty(mEtPassword.getText().toString())) {
            showMessage(getString(R.string.null_password));
            return;
        }

        mPresenter.verifyPrivacy(mEtUsername.getText().toString().replace(" ", ""));
    }



    //===============================================//
    @Override
    public void doThirdLoginSuccess(SHARE_MEDIA share_media, LoginThirdBean loginThirdBean) {
        // The third-party profile is kept on the activity before the membership check is
        // requested.
        mThirdBean = loginThirdBean;
        checkMemberThird(share_media, loginThirdBean);
    }

    public void checkMemberThird(SHARE_MEDIA share_media, LoginThirdBean bean) {
        mPresenter.checkMemberThird(share_media, bean);
    }


    @Override
    public void jumpBindingMobile(LoginBean bean) {
        //跳转至绑定手机
        Intent intent = new Intent(this, BindingMobileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_TYPE_JUMP", jumpType);
        bundle.putParcelable("KEY_CONTENT", bean);
        //登陆类型 116 微信 115 QQ
        bundle.putString("KEY_LOGIN_TYPE", mLoginType);
        intent.putExtras(bundle);
        this.launchActivity(intent);
    }


    @Override
    public void handleJump(LoginBean bean) {
        // jumpType 0 opens the home page marked as a login success, 1 opens sharing, 2 returns
        // RESULT_OK with KEY_IS_LOGIN true to the caller, and 3 calls a method with an empty body.
        // Any other value picks no branch, but the screen still closes below.
        if (jumpType == 1) {
            jumpShare();
        } else if (jumpType == 0) {
            jumpHomePage(true);
        } else if (jumpType == 2) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putBoolean("KEY_IS_LOGIN", true);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        } else if (jumpType == 3) {
            //跳转至水站广告
            jumpWaterStationAdvert();
        }

        this.killMyself();
    }

    @Override
    public void handleVerifyPrivacyJump(PrivacyBean bean) {
        // 前置判断是否已经同意用户隐私协议
        // 0:为未同意 -> 同意用户协议后操作 1：已同意 -> 登录
        if (TextUtils.equals("0", bean.getData().getIfAgree())) {
            showPrivacyDialog();
        } else if (TextUtils.equals("1", bean.getData().getIfAgree())) {
            doLogin();
        }
    }

    public void showPrivacyDialog() {
        // Any earlier dialog is dismissed and dropped, so repeated login taps never stack two
        // dialogs.
        if (dialogPrivacy != null) {
            dialogPrivacy.dismiss();
            dialogPrivacy = null;
        }
        dialogPrivacy = DialogPrivacy.newInstance(new OnCustomClickListener() {

            @Override
            public void onAccept() {
                doLogin();            // 同意协议完成登录操作
            }

            @Override
            public void onReject() {
                dialogPrivacy.dismiss();
                // Rejecting clears any progress dialog and reports failure instead of logging in.
                hideLoading();
                showMessage("登陆失败");
            }
        });
        DialogManager.INSTANCE.displayDialog(dialogPrivacy, getSupportFragmentManager(), "DialogPrivacy");
    }


    /**
     * 跳转至主页
     */
    private void jumpHomePage(boolean fromLoginSuccess) {
        Intent intent = new Intent();
        // The intent targets MainActivity through the application context held by the base class.
        intent.setClass(mApplication, MainActivity.class);
        intent.putExtra("KEY_FROM_LOGIN_SUCCESS", fromLoginSuccess);
        launchActivity(intent);
    }

    /**
     * 跳转至分享
     */
    private void jumpShare() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(LoginActivity.this, ShareFriendsActivity.class);
        // Unlike the int KEY_TYPE_JUMP this screen reads, the share screen receives a boolean true
        // under the same key.
        bundle.putBoolean("KEY_TYPE_JUMP", true);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 水站广告页面跳转（暂无操作）
     */
    private void jumpWaterStationAdvert() {
    }
}
