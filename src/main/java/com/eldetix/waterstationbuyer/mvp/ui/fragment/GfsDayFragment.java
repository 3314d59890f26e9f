/*
 * Daily variant of BaseGfsFragment: it reports stat type "DAY", allows date selection and draws a
 * GfsDayChartView. Stepping back or forward moves mCalendar by one day and then calls
 * setCurrentDate. A tap on a chart item sends that item's time and value to setCurrentStatistics.
 * updateGfStatData redraws the chart, or falls back to dashes and an empty chart when no beans
 * come back.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.GfStatDataBean;
import com.eldetix.waterstationbuyer.view.GfsDayChartView;

import java.util.Calendar;
import java.util.List;

public class GfsDayFragment extends BaseGfsFragment {
    GfsDayChartView gfsChart;

    @Override
    protected void setDay(View v) {
        super.setDay(v);
        gfsChart = v.findViewById(R.id.gfsChart);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static GfsDayFragment NEWINSTANCE() {
        return new GfsDayFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gfs_day;
    }

    @Override
    protected String getStatType() {
        return "DAY";
    }

    @Override
    protected boolean isSelectDate() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        setCurrentDate();
        // Before any data arrives, the chart gets 100f and a null list so it has an initial state.
        gfsChart.setNewData(100f, null, isDefaultSel());
        gfsChart.setCallback(item -> {
            setCurrentStatistics(item.getTime(), String.valueOf(item.getValue()));
        });
    }

    @Override
    protected void queryPreStatistics() {
        // The calendar is moved first, so setCurrentDate works from the new day; month and year
        // rollover are left to Calendar.add.
        mCalendar.add(Calendar.DAY_OF_MONTH, -1);
        setCurrentDate();
    }

    @Override
    protected void queryNextStatistics() {
        mCalendar.add(Calendar.DAY_OF_MONTH, +1);
        setCurrentDate();
    }

    @Override
    protected String formatDate(Calendar calendar) {
        // Calendar.MONTH is zero-based, hence the +1. Fields are not zero-padded: day 5 of month
        // index 2 ends in ".3.5".
        return calendar.get(Calendar.YEAR) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected boolean[] getLabelConfig() {
        // Six flags, the first three set; the monthly variant sets only the first two.
        return new boolean[]{true, true, true, false, false, false};
    }

    @Override
    protected void resetData() {
        setCurrentStatistics("-", "-");
        gfsChart.reset();
    }

    /**
     * A null list clears the display through resetData, while an empty non-null list still goes to
     * the chart.
     */
    @Override
    public void updateGfStatData(float value, List<GfStatDataBean> beans) {
        if (beans != null) {
            gfsChart.setNewData(value, beans, isDefaultSel());
        } else {
            resetData();
        }
    }
}
