/*
 * Hosts a three-tab insurance screen with one fragment per tab, shown in the fl_insurance
 * container: buy insurance, insurance orders and insurance commission. setView binds the tab views
 * and sends the back button and tab clicks to onViewClicked, which either closes the screen or
 * calls switchTab with the tab index. switchTab first repaints all three tabs through setTabStatus
 * and then swaps in the fragment through switchFragment. initData creates the three fragments once
 * and then opens the first tab, which repaints tab views, so setView must already have bound them.
 * initView sets up the status bar and onDestroy releases it.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldetix.arcs.util.StatusBarUtil;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.InsuranceCommissionFragment;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.InsuranceListFragment;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.InsuranceOrderFragment;

import common.AppComponent;
import common.WEActivity;

/**
 * 描   述：买保险
 */
public class InsuranceActivity extends WEActivity {


    IconFontTextView tvBack;
    TextView tvTitle;
    TextView tvClose;
    /**
     * Created once in initData and kept in these fields, so returning to a tab puts the same
     * fragment instance back into the container rather than a new one.
     */
    private Fragment fragment1;
    private Fragment fragment2;
    private Fragment fragment3;
    LinearLayout llBuyInsurance;
    LinearLayout llInsuranceOrder;
    ImageView ivInsuranceCommission;
    TextView tvInsuranceCommission;
    LinearLayout llInsuranceCommission;
    FrameLayout flInsurance;

    ImageView ivBuyInsurance;
    TextView tvBuyInsurance;
    ImageView ivInsuranceOrder;
    TextView tvInsuranceOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insurance;
    }

    @Override
    protected void initData() {
        fragment1 = InsuranceListFragment.newInstance();
        fragment2 = InsuranceOrderFragment.newInstance();
        fragment3 = InsuranceCommissionFragment.newInstance();
        // Opens on the buy-insurance tab, highlighting it and showing fragment1.
        switchTab(0);
    }

    @Override
    protected void initView() {
        // The title reads "buy insurance".
        tvTitle.setText("买保险");
        StatusBarUtil.INSTANCE.initDefaultStatusBar(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void setView() {
        super.setView();
        tvBack = findViewById(R.id.tv_back);  // 返回键
        tvTitle = findViewById(R.id.tv_title);  // 标题
        ivBuyInsurance = findViewById(R.id.iv_buy_insurance);  // 第一tab图标
        tvBuyInsurance = findViewById(R.id.tv_buy_insurance);  // 第一tab文字
        llBuyInsurance = findViewById(R.id.ll_buy_insurance);  // 第一tab
        ivInsuranceOrder = findViewById(R.id.iv_insurance_order);  // 第二tab图标
        tvInsuranceOrder = findViewById(R.id.tv_insurance_order);  // 第二tab文字
        llInsuranceOrder = findViewById(R.id.ll_insurance_order);  // 第二tab
        ivInsuranceCommission = findViewById(R.id.iv_insurance_commission);  // 第三tab图标
        tvInsuranceCommission = findViewById(R.id.tv_insurance_commission);  // 第三tab文字
        llInsuranceCommission = findViewById(R.id.ll_insurance_commission);  // 第三tab
        flInsurance = findViewById(R.id.fl_insurance);  // fragment所在容器

        tvBack.setOnClickListener(this::onViewClicked);
        llBuyInsurance.setOnClickListener(this::onViewClicked);
        llInsuranceOrder.setOnClickListener(this::onViewClicked);
        llInsuranceCommission.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        // An id not listed here does nothing. setView wires only the back button and the three tab
        // containers to this method.
        switch (view.getId()) {
            case R.id.tv_back:  // 返回键
                finish();
                break;
            case R.id.ll_buy_insurance:  // 第一tab
                switchTab(0);
                break;
            case R.id.ll_insurance_order:  // 第二tab
                switchTab(1);
                break;
            case R.id.ll_insurance_commission:  // 第三tab
                switchTab(2);
                break;
        }
    }

    /**
     * Indexes 0, 1 and 2 map to the tabs in layout order. For example, switchTab(1) marks only the
     * order tab as checked and shows fragment2. Any other index leaves both the tabs and the
     * container unchanged, because neither switch has a default.
     */
    private void switchTab(int index) {
        switch (index) {
            case 0:
                setTabStatus(true, false, false);
                break;
            case 1:
                setTabStatus(false, true, false);
                break;
            case 2:
                setTabStatus(false, false, true);
                break;
        }
        switchFragment(index);
    }

    /**
     * In every call from switchTab exactly one flag is true. The chosen tab shows its checked icon
     * and colorMain text, and the other two show their normal icon and color8D text.
     */
    private void setTabStatus(boolean buyInsuranceChecked, boolean insuranceOrderChecked, boolean insuranceCommissionChecked) {
        ivBuyInsurance.setImageResource(buyInsuranceChecked ?
                R.drawable.ic_insurance_checked : R.drawable.ic_insurance_normal);
        tvBuyInsurance.setTextColor(buyInsuranceChecked ? getResources().getColor(R.color.colorMain) :
                getResources().getColor(R.color.color8D));
        ivInsuranceOrder.setImageResource(insuranceOrderChecked ?
                R.drawable.ic_insurance_order_checked : R.drawable.ic_insurance_order_normal);
        tvInsuranceOrder.setTextColor(insuranceOrderChecked ? getResources().getColor(R.color.colorMain) :
                getResources().getColor(R.color.color8D));
        ivInsuranceCommission.setImageResource(insuranceCommissionChecked ?
                R.drawable.ic_insurance_commission_checked : R.drawable.ic_insurance_commission_normal);
        tvInsuranceCommission.setTextColor(insuranceCommissionChecked ? getResources().getColor(R.color.colorMain) :
                getResources().getColor(R.color.color8D));
    }

    /**
     * replace removes whatever fragment is in fl_insurance and adds the chosen one, so only one
     * tab's fragment is attached at a time. commit schedules the transaction rather than running
     * it immediately.
     */
    private void switchFragment(int index) {
        switch (index) {

            case 0:
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_insurance, fragment1).commit();
                break;
            case 1:
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_insurance, fragment2).commit();
                break;
            case 2:
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_insurance, fragment3).commit();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status bar state set up by initDefaultStatusBar in initView.
        StatusBarUtil.INSTANCE.releaseImmersionBar(this);
    }
}
