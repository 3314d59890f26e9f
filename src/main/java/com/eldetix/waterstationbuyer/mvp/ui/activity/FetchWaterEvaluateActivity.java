package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.di.component.DaggerFetchWaterEvaluateComponent;
import com.eldetix.waterstationbuyer.di.module.FetchWaterEvaluateModule;
import com.eldetix.waterstationbuyer.mvp.contract.FetchWaterEvaluateContract;
import com.eldetix.waterstationbuyer.mvp.presenter.FetchWaterEvaluatePresenter;

import common.AppComponent;
import common.RRSBackActivity;

/**
 * 取水评价
 * <p>
 * Opened after a paid fetch with the station in extra "dispenserNo". It awards the fetch points,
 * counts down the fetching time, and lets the user rate the water (overall, taste, water
 * resource) with an optional remark. A successful submit awards the comment points and returns to
 * the main screen.
 */
public class FetchWaterEvaluateActivity extends RRSBackActivity<FetchWaterEvaluatePresenter> implements FetchWaterEvaluateContract.View {

    TextView tvCountdown;
    RatingBar rbGood;
    RatingBar rbTaste;
    RatingBar rbWaterRes;
    EditText etContent;
    Button btnSubmit;
    private String dispenserNo;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerFetchWaterEvaluateComponent
                .builder()
                .appComponent(appComponent)
                .fetchWaterEvaluateModule(new FetchWaterEvaluateModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fetch_water_evaluate;
    }

    @Override
    protected String initTitle() {
        return "取水评价";
    }

    @Override
    protected void setView() {
        super.setView();
        tvCountdown = findViewById(R.id.tv_countdown);
        rbGood = findViewById(R.id.rb_good);
        rbTaste = findViewById(R.id.rb_taste);
        rbWaterRes = findViewById(R.id.rb_water_res);
        etContent = findViewById(R.id.et_content);
        btnSubmit = findViewById(R.id.btn_submit);
    }

    @Override
    protected void initData() {
        dispenserNo = getIntent().getStringExtra("dispenserNo");
        // Points for the fetch itself; the prompt with "20" only shows when points were earned.
        mPresenter.queryIntegralGet("20");
        mPresenter.doCountdown();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setListener() {
        singleClick(btnSubmit, v -> submit());
    }

    private void submit() {
        int goodRank = (int) rbGood.getRating();
        int tasteRank = (int) rbTaste.getRating();
        int waterResRank = (int) rbWaterRes.getRating();
        // Every rating needs at least one star; the remark may stay empty.
        if (goodRank == 0 || tasteRank == 0 || waterResRank == 0) {
            showMessage("请为每一项打分");
            return;
        }
        if (TextUtils.isEmpty(dispenserNo)) {
            showMessage("水站信息缺失");
            return;
        }
        DialogUtils.Companion.showProgressDialog(this, "提交中...");
        mPresenter.submitFetchEvaluate(dispenserNo, etContent.getText().toString().trim(), goodRank, tasteRank, waterResRank);
    }

    @Override
    public void updateCountdown(String countdown) {
        tvCountdown.setText(countdown);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        DialogUtils.Companion.dismissProgressDialog();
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
        finish();
    }

    @Override
    public void killMyself() {
        finish();
    }
}
