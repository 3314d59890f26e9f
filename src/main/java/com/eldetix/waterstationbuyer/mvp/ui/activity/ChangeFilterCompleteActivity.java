/*
 * Shows the screen at the end of a filter-change application and offers three actions: dialing a
 * fixed service number, opening MainActivity, or returning to the caller with a flag. setView
 * binds the views and sends every click through onClick, which picks the action by view id. The
 * call path goes through doCall and a runtime permission request before dialing.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.eldetix.arcs.util.PermissionUtils;
import com.eldetix.arcs.util.PhoneUtils;
import com.eldetix.waterstationbuyer.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.AppComponent;
import common.WEActivity;

public class ChangeFilterCompleteActivity extends WEActivity {
    TextView tvTitle;
    TextView tvPhoneNumber;
    TextView tvDone;
    TextView tvViewApply;
    private RxPermissions mRxPermission;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_filter_complete;
    }

    @Override
    protected void setView() {
        super.setView();
        tvTitle = findViewById(R.id.tv_title);
        tvPhoneNumber = findViewById(R.id.tv_phone_number);
        tvDone = findViewById(R.id.tv_done);
        tvViewApply = findViewById(R.id.tv_view_apply);
        tvPhoneNumber.setOnClickListener(this::onClick);
        tvDone.setOnClickListener(this::onClick);
        tvViewApply.setOnClickListener(this::onClick);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        tvTitle.setText("申请完成");
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_number:
                doCall();
                break;
            case R.id.tv_done:
                // Starts MainActivity without calling finish, so this screen stays on the back
                // stack beneath it.
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.tv_view_apply:
                Intent intent = new Intent();
                // Only this exit sets RESULT_OK with data; a back press or the done button leaves
                // no result intent, so a caller can tell them apart by this boolean extra.
                intent.putExtra("fromApplyComplete", true);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * 拨打电话
     */
    public void doCall() {
        // Created lazily on the first call and then kept, so repeated taps reuse one RxPermissions
        // bound to this activity.
        if (mRxPermission == null) {
            mRxPermission = new RxPermissions(this);
        }
        PermissionUtils.INSTANCE.callPhone(() -> {
            PhoneUtils.INSTANCE.call(this, "4000000000");
        }, () -> {
            ToastUtils.showShort(getString(R.string.prompt_config_call_permission));
        }, mRxPermission);
    }
}
