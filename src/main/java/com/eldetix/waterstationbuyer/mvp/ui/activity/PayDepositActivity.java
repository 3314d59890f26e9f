/*
 * Screen for paying a station deposit. initData reads the dispenser id, station name and list
 * position from the launching Intent and asks the presenter for the deposit. updateData keeps the
 * first deposit item it is given and shows its amount. onClick keeps the two payment checkboxes
 * mutually exclusive, and the pay button runs payDeposit, which turns the checked box into a pay
 * mode and passes it to the presenter with the dispenser id and the deposit item id. setPayResult
 * stores the original position and an isPay flag as the RESULT_OK data for the caller.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.PrePayParamsBean;
import com.eldetix.waterstationbuyer.bean.RechargeMoneyBean;
import com.eldetix.waterstationbuyer.di.component.DaggerPayDepositComponent;
import com.eldetix.waterstationbuyer.di.module.PayDepositModule;
import com.eldetix.waterstationbuyer.mvp.contract.PayDepositContract;
import com.eldetix.waterstationbuyer.mvp.presenter.PayDepositPresenter;

import common.AppComponent;
import common.WEActivity;

import java.util.List;

/**
 * 缴纳押金界面
 */

public class PayDepositActivity extends WEActivity<PayDepositPresenter> implements PayDepositContract.View {
    private static final int PAY_FLAG = 256;
    IconFontTextView tvBack;
    TextView tvTitle;
    TextView tvDepositText;
    CheckBox cbWeixin;
    RelativeLayout rlWeixin;
    CheckBox cbZhifubao;
    RelativeLayout rlZhifubao;
    TextView tvMoney;
    TextView tvPay;

    private String stationName;//门店名称
    private int position;//位置
    /**
     * Set only by updateData; while it stays null, payDeposit does nothing after choosing the
     * mode.
     */
    private RechargeMoneyBean.ActivityListBean activityListBean;

    /**
     * 1 when cbWeixin is checked and 2 otherwise; it is recomputed on each pay attempt.
     */
    private int mPayMode = 1;//支付模式
    private int dispenserId;
    private PrePayParamsBean payParamsBean;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity passed to PayDepositModule and injects
        // mPresenter, which initData relies on.
        DaggerPayDepositComponent
                .builder()
                .appComponent(appComponent)
                .payDepositModule(new PayDepositModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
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
    protected void initView() {
    }

    @Override
    protected void initData() {
        tvTitle.setText("缴纳押金");

        // Missing extras fall back to 0 for dispenserId, null for stationName and -1 for position;
        // position is only echoed back in setPayResult.
        dispenserId = getIntent().getIntExtra("dispenserId", 0);
        stationName = getIntent().getStringExtra("stationName");
        position = getIntent().getIntExtra("position", -1);

        // Needs mPresenter already injected; the deposit item arrives later through updateData.
        mPresenter.getDeposit();
    }

    @Override
    protected void setView() {
        super.setView();
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvDepositText = findViewById(R.id.tv_deposit_text);
        cbWeixin = findViewById(R.id.cb_weixin);
        rlWeixin = findViewById(R.id.rl_weixin);
        cbZhifubao = findViewById(R.id.cb_zhifubao);
        rlZhifubao = findViewById(R.id.rl_zhifubao);
        tvMoney = findViewById(R.id.tv_money);
        tvPay = findViewById(R.id.tv_pay);

        // Each id here is routed to onClick; a view missing from the layout would make
        // findViewById return null and the loop throw.
        int[] listenedIds = {
                R.id.tv_back,
                R.id.cb_weixin,
                R.id.rl_weixin,
                R.id.cb_zhifubao,
                R.id.rl_zhifubao,
                R.id.tv_pay,
        };

        for (int listenedId : listenedIds) {
            findViewById(listenedId).setOnClickListener(this::onClick);
        }
    }

    @Override
    protected void setListener() {
    }

    /**
     * A CheckBox toggles itself before its click listener runs, so forcing both boxes here keeps
     * exactly one checked, and tapping the box that is already checked leaves it checked. The rows
     * behave the same as their boxes, so tapping anywhere on a row selects it.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_weixin:
                cbZhifubao.setChecked(false);
                cbWeixin.setChecked(true);
                break;
            case R.id.cb_zhifubao:
                cbZhifubao.setChecked(true);
                cbWeixin.setChecked(false);
                break;
            case R.id.rl_weixin:
                cbZhifubao.setChecked(false);
                cbWeixin.setChecked(true);
                break;
            case R.id.rl_zhifubao:
                cbZhifubao.setChecked(true);
                cbWeixin.setChecked(false);
                break;
            case R.id.tv_pay:
                payDeposit();
                break;
            case R.id.tv_back:
                killMyself();
                break;
        }
    }

    private void payDeposit() {
        // Stops with a message when neither box is checked.
        if (!cbWeixin.isChecked() && !cbZhifubao.isChecked()) {
            showMessage("请选择支付方式！");
            return;
        }
        mPayMode = cbWeixin.isChecked() ? 1 : 2;

        // Guards against paying before updateData has supplied a deposit item; no message is shown
        // in that case.
        if (activityListBean == null) {
            return;
        }
        mPresenter.getPrePayParam(mPayMode,dispenserId,activityListBean.getId());
    }


    @Override
    public void updateData(List<RechargeMoneyBean.ActivityListBean> data) {
        // Null or empty data leaves the previous item and texts untouched; with several items only
        // the first one is used.
        if (data != null && data.size() > 0) {
            activityListBean = data.get(0);
            // stationName is concatenated as is, so a missing extra shows as the text null.
            tvDepositText.setText("小顺恭喜管家" + stationName + "水站审核通过。按照签订协议需在线缴纳" + activityListBean.getMoney() + "元押金。");
            tvMoney.setText("￥" + activityListBean.getMoney());
        }
    }

    @Override
    public void setPayResult() {
        /**
         * 将购买数据设置回去
         */
        Intent intent = new Intent();
        // The position read in initData lets the caller tell which list entry was paid for; the
        // activity is not finished here, so the result only reaches the caller when the screen
        // closes.
        intent.putExtra("position", position);
        intent.putExtra("isPay", true);
        this.setResult(RESULT_OK, intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_deposit;
    }


}
