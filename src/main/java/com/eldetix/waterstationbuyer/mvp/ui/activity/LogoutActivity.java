/*
 * Shows a logout confirmation as a narrow window with a transparent background over the current
 * screen. Tapping either the confirm or the cancel control clears the in-memory member and the
 * stored session keys, posts a sticky logged-out LoginStatusEvent, and finishes. Only the confirm
 * button also opens LoginActivity. Touching outside closes the window without running that reset.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.event.LoginStatusEvent;

import common.WEApplication;

import org.greenrobot.eventbus.EventBus;

public class LogoutActivity extends AppCompatActivity {


    Button btnDetermine;
    IconFontTextView iivCancel;

    /**
     * 统一登出入口
     */
    public static void launch() {
        Intent intent = new Intent(WEApplication.getContext(), LogoutActivity.class);
        // Starting from the application context requires FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP removes
        // screens stacked above an existing instance in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        WEApplication.getContext().startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout);
        setView();
    }

    private void setView() {
        btnDetermine = findViewById(R.id.btn_determine);
        iivCancel = findViewById(R.id.iiv_cancel);
        btnDetermine.setOnClickListener(this::onViewClicked);
        iivCancel.setOnClickListener(this::onViewClicked);
    }


    @Override
    protected void onStart() {
        super.onStart();
        Window window = this.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        WindowManager.LayoutParams params = window.getAttributes();
        // The window spans the screen minus 16dp, for example 1080 - 48 = 1032 px at density 3,
        // and its height follows the content.
        params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(16);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        setFinishOnTouchOutside(true);
    }

    /**
     * 按钮点击：清除登录信息，确定时跳转登录页
     */
    public void onViewClicked(View view) {
        // The reset comes before the id check, so the cancel icon logs out just as confirm does.
        resetCache();
        // The event is sticky, so subscribers that register later still receive the logged-out
        // state.
        EventBus.getDefault().postSticky(new LoginStatusEvent(false, false));
        if (view.getId()==R.id.btn_determine){
            startActivity(new Intent(this, LoginActivity.class));
        }
        finish();
    }


    /**
     * 清除内存以及缓存
     */
    private void resetCache() {
        //resetMember
        MemberConstant.resetMember();
        //清除SP
        SPUtils.Companion.removeMemberInfo(this, "TOKEN_KEY");
        // The head image, operator, member id, name and phone keys are removed along with the
        // token, so no member field survives from the previous session.
        SPUtils.Companion.removeMemberInfo(this, "HEAD_tIMAGE_URL");
        SPUtils.Companion.removeMemberInfo(this, "OPERATOR_ID");
        SPUtils.Companion.removeMemberInfo(this, "MEMBER_ID");
        SPUtils.Companion.removeMemberInfo(this, "MEMBER_NAME");
        SPUtils.Companion.removeMemberInfo(this, "PHONE_NUMBER");
    }
}
