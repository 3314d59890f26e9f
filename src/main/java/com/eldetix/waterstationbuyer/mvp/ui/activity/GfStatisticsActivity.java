/*
 * Shows one of four statistics fragments (day, month, year, total) for a serial string passed in
 * the launching intent. onCreate binds the views, turns on the immersive status bar, reads the
 * serial, then looks up the four fragments by id, gives each the serial and shows the day one. A
 * tap on a radio button checks only that button and runs one transaction that shows its fragment
 * and hides the other three; the back icon finishes. The immersion bar set up in onCreate is
 * released in onDestroy.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.blankj.utilcode.util.BarUtils;
import com.eldetix.arcs.util.StatusBarUtil;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.GfsDayFragment;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.GfsMonthFragment;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.GfsTotalFragment;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.GfsYearFragment;

/**
 * 光伏统计
 */
public class GfStatisticsActivity extends AppCompatActivity {

    LinearLayout llTitle;
    IconFontTextView tvBack;
    RadioButton rbDay;
    RadioButton rbMonth;
    RadioButton rbYear;
    RadioButton rbTotal;

    /**
     * Read from the "KEY_CONTENT" extra; stays null when the intent has no extras, and is then
     * passed as null to every fragment.
     */
    String mInverterSn;
    GfsDayFragment mGfsDayFragment;
    GfsMonthFragment mGfsMonthFragment;
    GfsYearFragment mGfsYearFragment;
    GfsTotalFragment mGfsTotalFragment;

    /**
     * Chooses which fragment selectStatisticsByType shows; each constant matches one radio button.
     */
    enum GfStatistics {
        DAY, MONTH, YEAR, TOTAL
    }

    /**
     * Stores content under "KEY_CONTENT", the same key initData reads, so the two must change
     * together.
     */
    public static void actionStart(Context context, String content) {
        Intent intent = new Intent(context, GfStatisticsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_CONTENT", content);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gf_statistics);
        initView();
        StatusBarUtil.INSTANCE.initImmersionBar(this, false);
        // The immersive bar lets content draw under the status bar, so the title row is pushed
        // down by exactly its height; llTitle must already be bound by initView.
        llTitle.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        // initData must run before initFragment, or the fragments would receive a null serial.
        initData();
        initFragment();
    }

    private void initView() {
        tvBack = findViewById(R.id.tvBack);
        rbDay = findViewById(R.id.rbDay);
        rbMonth = findViewById(R.id.rbMonth);
        rbYear = findViewById(R.id.rbYear);
        rbTotal = findViewById(R.id.rbTotal);
        llTitle = findViewById(R.id.ll_title);

        // All five views share onClick, which dispatches on the clicked view's id.
        tvBack.setOnClickListener(this::onClick);
        rbDay.setOnClickListener(this::onClick);
        rbMonth.setOnClickListener(this::onClick);
        rbYear.setOnClickListener(this::onClick);
        rbTotal.setOnClickListener(this::onClick);
    }

    private void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.mInverterSn = extras.getString("KEY_CONTENT");
        }
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Each id must resolve to a fragment of the cast type, or the setInverterSn calls below
        // throw.
        this.mGfsDayFragment = (GfsDayFragment) fragmentManager.findFragmentById(R.id.frmGfsDay);
        this.mGfsMonthFragment = (GfsMonthFragment) fragmentManager.findFragmentById(R.id.frmGfsMonth);
        this.mGfsYearFragment = (GfsYearFragment) fragmentManager.findFragmentById(R.id.frmGfsYear);
        this.mGfsTotalFragment = (GfsTotalFragment) fragmentManager.findFragmentById(R.id.frmGfsTotal);

        this.mGfsDayFragment.setInverterSn(this.mInverterSn);
        this.mGfsMonthFragment.setInverterSn(this.mInverterSn);
        this.mGfsYearFragment.setInverterSn(this.mInverterSn);
        this.mGfsTotalFragment.setInverterSn(this.mInverterSn);

        // The day fragment is the one visible when the screen opens.
        selectStatisticsByType(GfStatistics.DAY);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBack:
                finish();
                break;

            case R.id.rbDay:
                // Each branch first sets the checked state of all four buttons, with only the
                // tapped one true, then swaps the visible fragment.
                this.updateStatisticsStatus(true, false, false, false);
                this.selectStatisticsByType(GfStatistics.DAY);
                break;
            case R.id.rbMonth:
                this.updateStatisticsStatus(false, true, false, false);
                this.selectStatisticsByType(GfStatistics.MONTH);
                break;
            case R.id.rbYear:
                this.updateStatisticsStatus(false, false, true, false);
                this.selectStatisticsByType(GfStatistics.YEAR);
                break;
            case R.id.rbTotal:
                this.updateStatisticsStatus(false, false, false, true);
                this.selectStatisticsByType(GfStatistics.TOTAL);
                break;
        }
    }

    /**
     * Every case shows one fragment and hides the other three, so exactly one is visible after the
     * commit whichever was shown before.
     */
    private void selectStatisticsByType(GfStatistics gfStatistics) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        switch (gfStatistics) {
            case DAY:
                fragmentTransaction.show(this.mGfsDayFragment)
                        .hide(this.mGfsMonthFragment)
                        .hide(this.mGfsYearFragment)
                        .hide(this.mGfsTotalFragment);
                break;
            case MONTH:
                fragmentTransaction.show(this.mGfsMonthFragment)
                        .hide(this.mGfsDayFragment)
                        .hide(this.mGfsYearFragment)
                        .hide(this.mGfsTotalFragment);
                break;
            case YEAR:
                fragmentTransaction.show(this.mGfsYearFragment)
                        .hide(this.mGfsDayFragment)
                        .hide(this.mGfsMonthFragment)
                        .hide(this.mGfsTotalFragment);
                break;
            case TOTAL:
                fragmentTransaction.show(this.mGfsTotalFragment)
                        .hide(this.mGfsDayFragment)
                        .hide(this.mGfsMonthFragment)
                        .hide(this.mGfsYearFragment);
                break;
            default:
                fragmentTransaction.show(this.mGfsDayFragment)
                        .hide(this.mGfsMonthFragment)
                        .hide(this.mGfsYearFragment)
                        .hide(this.mGfsTotalFragment);
                break;
        }
        // commit schedules the transaction on the main thread rather than applying it at once.
        fragmentTransaction.commit();
    }

    /**
     * Every button is set to its own flag, so a caller passing one true leaves exactly one button
     * checked.
     */
    private void updateStatisticsStatus(boolean day, boolean month, boolean year, boolean total) {
        this.rbDay.setChecked(day);
        this.rbMonth.setChecked(month);
        this.rbYear.setChecked(year);
        this.rbTotal.setChecked(total);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the initImmersionBar call in onCreate.
        StatusBarUtil.INSTANCE.releaseImmersionBar(this);
    }
}
