/*
 * Shows one income category as two swipeable lists, each an IncomeFragment in a ViewPager, with
 * two radio buttons acting as tabs above it. The category comes from the intent's "type" extra,
 * which initTitle reads while choosing the title. initData then builds both fragments from that
 * stored value, so initTitle has to have run before the pager is filled. setView binds the views
 * that setListener and initData use, and two listeners keep the pager page and the checked button
 * in step.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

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

/**
 * 描   述：充值、打水收入、水桶补贴列表
 */
public class IncomeTypeActivity extends RRSBackActivity {

    RadioButton rbImminent;
    RadioButton rbAlready;
    RadioGroup rgIncome;
    ViewPager vpIncome;
    IconFontTextView tvBack;
    TextView tvTitle;
    /**
     * Income category taken from the "type" extra: 1 is recharge income, 2 is water-dispensing
     * income and 4 is bucket subsidy. Only initTitle assigns it.
     */
    private int mIncomeType;
    private CommonViewPagerAdapter mAdapter;

    private IncomeFragment fragment1;
    private IncomeFragment fragment2;

    @Override
    protected void initData() {
        // Both pages share the category and differ only in the second argument: 1 for the first
        // page and 2 for the second, matching the tab order.
        fragment1 = IncomeFragment.newInstance(mIncomeType, 1, false);
        fragment2 = IncomeFragment.newInstance(mIncomeType, 2, false);
        List<Fragment> list = new ArrayList<>();
        list.add(fragment1);
        list.add(fragment2);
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
                // Swiping to page 0 checks rbImminent and swiping to page 1 checks rbAlready, so
                // the buttons follow the pager.
                switch (position) {
                    case 0:
                        rbImminent.setChecked(true);
                        break;
                    case 1:
                        rbAlready.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This listener works in the other direction: checking a button moves the pager to the
        // page with the same index.
        rgIncome.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_imminent:
                    vpIncome.setCurrentItem(0);
                    break;
                case R.id.rb_already:
                    vpIncome.setCurrentItem(1);
                    break;
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setView() {
        super.setView();
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        rbImminent = findViewById(R.id.rb_imminent);
        rbAlready = findViewById(R.id.rb_already);
        rgIncome = findViewById(R.id.rg_income);
        vpIncome = findViewById(R.id.vp_income);

        tvBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected String initTitle() {
        // A missing extra falls back to 1, recharge income. A value such as 3 matches no case and
        // leaves the title empty.
        mIncomeType = getIntent().getIntExtra("type", 1);
        String title = "";
        switch (mIncomeType) {
            case 1:
                title = "充值收入";
                break;
            case 2:
                title = "打水收入";
                break;
            case 4:
                title = "水桶补贴";
                break;
        }
        return title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_type;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    public void onViewClicked(View view) {
        finish();
    }
}
