/*
 * Hosts current commission income as four IncomeFragment pages in a ViewPager, each paired with
 * one radio button in rgIncome. initData builds the pages and adapter, and setListener keeps the
 * pager and radio group in step in both directions. The title bar's function button opens
 * CommissionHistoryActivity and forwards the realName value received from the starting intent.
 * setView must bind the views first, because initData and setListener dereference them.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.CommonViewPagerAdapter;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.IncomeFragment;

import common.AppComponent;
import common.RRSBackActivity;

import java.util.ArrayList;
import java.util.List;

public class CommissionActivity extends RRSBackActivity {

    IconFontTextView tvBack;
    TextView tvTitle;
    RadioButton rbWithdraw;
    RadioButton rbImminent;
    RadioButton rbAlready;
    RadioButton rbRefund;
    RadioGroup rgIncome;
    ViewPager vpIncome;
    TextView tvHint;
    private IncomeFragment fragment1;
    private IncomeFragment fragment2;
    private IncomeFragment fragment3;
    private IncomeFragment fragment4;
    private CommonViewPagerAdapter mAdapter;
    /**
     * Passed unchanged as the first argument to every page; only the second argument, 0 to 3,
     * differs between pages.
     */
    private int mIncomeType = 3;
    private int mRealName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commission_income;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        // Defaults to 0 when the starting intent carries no realName extra.
        mRealName = getIntent().getIntExtra("realName", 0);

        // The false last argument sets these pages apart from those in CommissionHistoryActivity,
        // which pass true for the same four indexes.
        fragment1 = IncomeFragment.newInstance(mIncomeType, 0, false);
        fragment2 = IncomeFragment.newInstance(mIncomeType, 1, false);
        fragment3 = IncomeFragment.newInstance(mIncomeType, 2, false);
        fragment4 = IncomeFragment.newInstance(mIncomeType, 3, false);

        List<Fragment> list = new ArrayList<>();
        list.add(fragment1);
        list.add(fragment2);
        list.add(fragment3);
        list.add(fragment4);

        // List order is page order, so fragment1 is page 0 and fragment4 is page 3, matching the
        // indexes both listeners below use.
        mAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), list);
        vpIncome.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {

        vpIncome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping checks the matching button, and its checked-change listener then asks
                // the pager for the page already shown.
                switch (position) {
                    case 0:
                        rbWithdraw.setChecked(true);
                        break;
                    case 1:
                        rbImminent.setChecked(true);
                        break;
                    case 2:
                        rbAlready.setChecked(true);
                        break;
                    case 3:
                        rbRefund.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        rgIncome.setOnCheckedChangeListener((group, checkedId) -> {
            // The reverse of the pager listener, mapping button id to page index; any other id
            // leaves the pager as it is.
            switch (checkedId) {
                case R.id.rb_withdraw:
                    vpIncome.setCurrentItem(0);
                    break;
                case R.id.rb_imminent:
                    vpIncome.setCurrentItem(1);
                    break;
                case R.id.rb_already:
                    vpIncome.setCurrentItem(2);
                    break;
                case R.id.rb_refund:
                    vpIncome.setCurrentItem(3);
                    break;
            }
        });
    }

    @Override
    protected void initFunc() {
        // mTvFunc is inherited from the base class; it is made visible here so the history entry
        // can be reached.
        mTvFunc.setVisibility(View.VISIBLE);
        mTvFunc.setText("历史佣金");
    }

    @Override
    protected void doFunc() {
        // Forwards the same realName value, so the history screen can expose it through its own
        // getRealName.
        startActivity(new Intent(this, CommissionHistoryActivity.class).putExtra("realName", mRealName));
    }

    @Override
    protected String initTitle() {
        return "佣金收入";
    }

    /**
     * Public so that code holding this activity can read the value received in initData.
     */
    public int getRealName() {
        return mRealName;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void setView() {
        super.setView();
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        rbWithdraw = findViewById(R.id.rb_withdraw);
        rbImminent = findViewById(R.id.rb_imminent);
        rbAlready = findViewById(R.id.rb_already);
        rbRefund = findViewById(R.id.rb_refund);
        rgIncome = findViewById(R.id.rg_income);
        vpIncome = findViewById(R.id.vp_income);
        tvHint = findViewById(R.id.tv_hint);
        tvBack.setOnClickListener(this::onViewClicked);
        tvHint.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_hint:
                // Tapping the hint hides it for the rest of this instance's life.
                tvHint.setVisibility(View.GONE);
                break;
        }
    }
}
