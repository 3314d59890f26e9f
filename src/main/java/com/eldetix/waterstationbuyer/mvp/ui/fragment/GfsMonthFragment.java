/*
 * Monthly variant of BaseGfsFragment: it reports stat type "MONTH", allows date selection and
 * draws a GfsMonthChartView. Stepping back or forward only moves mCalendar by one month; unlike
 * the daily variant, it does not call setCurrentDate. A tap on a chart item sends that item's time
 * and value to setCurrentStatistics. A null result resets the display to dashes.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.view.View;

import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.GfStatDataBean;
import com.eldetix.waterstationbuyer.view.GfsMonthChartView;

import java.util.Calendar;
import java.util.List;

public class GfsMonthFragment extends BaseGfsFragment {

    GfsMonthChartView gfsChart;

    public static GfsMonthFragment NEWINSTANCE() {
        return new GfsMonthFragment();
    }

    @Override
    protected void setDay(View v) {
        super.setDay(v);
        gfsChart = v.findViewById(R.id.gfsChart);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gfs_month;
    }

    @Override
    protected String getStatType() {
        return "MONTH";
    }

    @Override
    protected boolean isSelectDate() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        setCurrentDate();
        gfsChart.setCallback(item -> {
            setCurrentStatistics(item.getTime(), String.valueOf(item.getValue()));
        });
    }

    @Override
    protected void queryPreStatistics() {
        // Calendar.add rolls the year as needed, so going back from month index 0 lands on month
        // index 11 of the previous year.
        mCalendar.add(Calendar.MONTH, -1);
    }

    @Override
    protected void queryNextStatistics() {
        mCalendar.add(Calendar.MONTH, +1);
    }

    @Override
    protected String formatDate(Calendar calendar) {
        // Year and one-based month with no padding; month index 0 prints as ".1".
        return calendar.get(Calendar.YEAR) + "." + (calendar.get(Calendar.MONTH) + 1);
    }

    @Override
    protected boolean[] getLabelConfig() {
        // Six flags with only the first two set, one fewer than the daily variant.
        return new boolean[]{true, true, false, false, false, false};
    }

    @Override
    protected void resetData() {
        setCurrentStatistics("-", "-");
        gfsChart.reset();
    }

    @Override
    public void updateGfStatData(float value, List<GfStatDataBean> beans) {
        // Only a null list triggers resetData; any non-null list, even an empty one, is passed to
        // the chart.
        if (beans != null) {
            gfsChart.setNewData(value, beans, isDefaultSel());
        } else {
            resetData();
        }
    }
}
