/*
 * Main pro screen that logs the user in, shows the membership expiry text, and lets members call a
 * doctor. onCreate calls login, which logs in through HHDoctor with the intent token, or falls
 * back to a cached user when there is no token. After a successful login, user info is fetched,
 * and the expiry view and membership check are refreshed. The doctor button runs checkMembership,
 * which runs login again when no user is cached and offers activation to non-members; only members
 * reach the call-type selector. The options menu opens a summary web page.
 */
package com.galmenix.android.sdk.pro;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.galmenix.android.sdk.HHDoctor;
import com.galmenix.android.sdk.listener.HHCallListener;
import com.galmenix.android.sdk.listener.HHLoginListener;
import com.galmenix.android.sdk.module.common.CallType;
import com.galmenix.android.sdk.pro.config.AppConfig;
import com.galmenix.android.sdk.pro.data.Product;
import com.galmenix.android.sdk.pro.data.User;
import com.galmenix.android.sdk.pro.data.UserCache;
import com.galmenix.android.sdk.pro.data.UserInfoDC;
import com.galmenix.android.sdk.pro.widget.CallDoctorSelector;
import com.galmenix.android.sdk.pro.widget.HHWebviewActivity;
import com.galmenix.android.sdk.uikit.HHActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class MainProActivity extends HHActivity {


    private TextView expireDateView;
    private UserInfoDC userInfoDC;

    /**
     * The token is passed as the userToken extra, which login reads.
     */
    public static void start(Context context, String token) {
        Intent intent = new Intent(context, MainProActivity.class);
        intent.putExtra("userToken", token);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // login runs once each time the activity is created; onResume only refreshes the expiry
        // text from the cache.
        login();
    }

    @Override
    protected int bindContentLayout() {
        return R.layout.activity_pro_main;
    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        initActionBar(toolbar);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        setTitle(AppConfig.getAppName(this));

        expireDateView = findViewById(R.id.expire_date);
        findViewById(R.id.doctor).setOnClickListener(this::onDoctorClick);
    }

    private void onDoctorClick(View view) {
        if (checkMembership()) {
            showDoctorSelector();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showExpireDate();
    }

    private void login() {
        String token = getIntent().getStringExtra("userToken");
        final HHLoginListener loginListener = LoginListenerHolder.getListener();
        // With no token and no cached user, the listener is notified, an error is shown and the
        // screen closes. With a cached user, user info is refreshed without a new login.
        if (TextUtils.isEmpty(token)) {
            if (!UserCache.hasUser(this)) {
                if (loginListener != null) {
                    loginListener.onError(getString(R.string.hh_null_token));
                }
                errorTips(getString(R.string.hh_null_token));
                finish();
            } else {
                fetchUserInfo();
            }
        } else {
            // The token is cached before login completes, so it stays stored even if the login
            // fails.
            UserCache.saveToken(token);
            showProgress();
            HHDoctor.login(this, token, new HHLoginListener() {
                @Override
                public void onSuccess() {
                    dismissProgress();
                    if (loginListener != null) {
                        loginListener.onSuccess();
                    }
                    fetchUserInfo();
                }

                @Override
                public void onError(String s) {
                    // A failed login is reported to the listener, but the screen stays open
                    // without user info.
                    dismissProgress();
                    if (loginListener != null) {
                        loginListener.onError(s);
                    }
                }
            });
        }
    }

    private UserInfoDC getUserInfoDC(){
        if(userInfoDC==null){
            userInfoDC=new UserInfoDC(this);
        }
        return userInfoDC;
    }

    private void fetchUserInfo() {
        getUserInfoDC().getUserInfo((result, msg) -> onUserInfo(result, msg));
    }

    private void onUserInfo(boolean result, String msg) {
        // On success the cached user is shown, and a non-member sees the activation dialog
        // straight away. A failure only shows the message.
        if (result) {
            showExpireDate();
            checkMembership();
        } else {
            errorTips(msg);
        }
    }

    /**
     * Returns true only for a cached member. A missing user runs login again and a non-member gets
     * the activation dialog; both cases return false.
     */
    private boolean checkMembership() {
        User user = UserCache.getUser(this);
        if(user==null){
            login();
            return false;
        }
        if (user != null && !user.isMember ) {
            showActivateDialog();
            return false;
        }
        return true;
    }

    /**
     * Does nothing when no user is cached. Otherwise it shows the expiry description from the
     * user's product, or the not-activated tip when there is no product or no description.
     */
    private void showExpireDate() {
        User user = UserCache.getUser(this);
        if (user != null) {
            Product product = user.product;
            if (product != null && product.productStatusDescn != null) {
                if (expireDateView != null) {
                    expireDateView.setText(getString(R.string.hh_vip_date_pre, product.productStatusDescn));
                } else {
                    expireDateView.setText(getString(R.string.hh_tip_not_activate));
                }
            } else {
                expireDateView.setText(getString(R.string.hh_tip_not_activate));
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user has to choose either "later" or "activate now"
     * to close it.
     */
    private void showActivateDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.hh_tip)
                .setMessage(getString(R.string.hh_tip_activate, AppConfig.getAppName(this)))
                .setNegativeButton(R.string.hh_activate_later, (dialog, which) -> dismissDialog(dialog, which))
                .setPositiveButton(R.string.hh_activate_now, (dialog, which) -> openActivate(dialog, which))
                .setCancelable(false)
                .show();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void openActivate(DialogInterface dialog, int which) {
        ActivateAct.start(this);
        dialog.dismiss();
    }

    private void showDoctorSelector() {
        // The selector hands the chosen CallType back to callDoctor.
        CallDoctorSelector.create(this, type -> callDoctor(type));
    }

    private void callDoctor(CallType type) {
        // CallType.all starts an adult call; every other type starts a child call.
        if (type == CallType.all) {
            HHDoctor.callForAdult(this, new HHCallListener() {
                @Override
                public void onStart(String s) {

                }

                @Override
                public void onCalling() {

                }

                @Override
                public void onFail(int i) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onLineUp() {

                }

                @Override
                public void onLineUpTimeout() {

                }

                @Override
                public void onInTheCall() {

                }

                @Override
                public void onCallSuccess() {

                }
            });
        } else {
            HHDoctor.callForChild(this, new HHCallListener() {
                @Override
                public void onStart(String s) {

                }

                @Override
                public void onCalling() {

                }

                @Override
                public void onFail(int i) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onLineUp() {

                }

                @Override
                public void onLineUpTimeout() {

                }

                @Override
                public void onInTheCall() {

                }

                @Override
                public void onCallSuccess() {

                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.hh_menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the summary item is handled here, and every item is still passed on to the
        // superclass.
        if (item.getItemId() == R.id.summary_main) {
            HHWebviewActivity.start(this, getString(R.string.hh_rescue_summary_title), UserInfoDC.getSummaryLinkUrl(this));
        }
        return super.onOptionsItemSelected(item);
    }
}
