package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.eldetix.waterstationbuyer.R;

import common.AppComponent;
import common.RRSBackActivity;

/**
 * 滤芯申请条件
 * <p>
 * Explains when filters may be applied for. Opened from filter management (extra
 * "fromFilterManager" true), where the button just closes it, or the first time a station's filter
 * management is entered (extra "dispenserNo"), where the button goes on to filter management of
 * that station.
 */
public class FilterApplyConditionActivity extends RRSBackActivity {

    TextView tvCondition;
    TextView tvConfirm;
    private boolean fromFilterManager;
    private String dispenserNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_filter_apply_condition;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.filter_apply_condition_title);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected void setView() {
        super.setView();
        tvCondition = findViewById(R.id.tv_condition);
        tvConfirm = findViewById(R.id.tv_confirm);
    }

    @Override
    protected void initData() {
        fromFilterManager = getIntent().getBooleanExtra("fromFilterManager", false);
        dispenserNo = getIntent().getStringExtra("dispenserNo");
    }

    @Override
    protected void initView() {
        tvCondition.setText(R.string.filter_apply_condition_content);
        tvConfirm.setText(fromFilterManager ? R.string.filter_apply_condition_known : R.string.filter_apply_condition_go);
    }

    @Override
    protected void setListener() {
        singleClick(tvConfirm, v -> {
            // Coming from a station, the user goes on to that station's filter management.
            if (!fromFilterManager && !TextUtils.isEmpty(dispenserNo)) {
                Intent intent = new Intent(this, FilterManageActivity.class);
                intent.putExtra("dispenserNo", dispenserNo);
                startActivity(intent);
            }
            finish();
        });
    }
}
