/*
 * Shows yearly statistics in a chart and lets the user step from year to year. The inherited
 * mCalendar is the shared state: the previous and next handlers move it by one year and then call
 * setCurrentDate, and formatDate turns it into a year-only label. Data arrives through
 * updateGfStatData, which either hands the list to the chart or clears it. Tapping a chart entry
 * copies that entry's time and value into the current statistics display.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.view.View;

import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.GfStatDataBean;
import com.eldetix.waterstationbuyer.view.GfsYearChartView;

import java.util.Calendar;
import java.util.List;

public class GfsYearFragment extends BaseGfsFragment {
    /**
     * Bound in setDay; initView, resetData and updateGfStatData all dereference it, so they assume
     * setDay has already run.
     */
    GfsYearChartView gfsChart;

    public static GfsYearFragment NEWINSTANCE() {
        return new GfsYearFragment();
    }

    @Override
    protected void setDay(View view) {
        super.setDay(view);
        gfsChart = view.findViewById(R.id.gfsChart);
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

        // The callback gets the selected entry; its numeric value is turned into text with
        // String.valueOf before display.
        gfsChart.setCallback(bean -> {
            setCurrentStatistics(bean.getTime(), String.valueOf(bean.getValue()));
        });
    }

    @Override
    protected void queryPreStatistics() {
        // Calendar.add keeps the smaller fields valid, so stepping a leap day back one year lands
        // on the 28th of February.
        mCalendar.add(Calendar.YEAR, -1);
        setCurrentDate();
    }

    @Override
    protected void queryNextStatistics() {
        mCalendar.add(Calendar.YEAR, 1);
        setCurrentDate();
    }

    @Override
    protected String formatDate(Calendar c) {
        // Only the year digits are returned; month and day are dropped from the label.
        return String.valueOf(c.get(Calendar.YEAR));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gfs_year;
    }

    @Override
    protected String getStatType() {
        return "YEAR";
    }

    @Override
    protected boolean[] getLabelConfig() {
        return new boolean[]{true, false, false, false, false, false};
    }

    @Override
    protected void resetData() {
        setCurrentStatistics("-", "-");
        gfsChart.reset();
    }

    @Override
    public void updateGfStatData(float sum, List<GfStatDataBean> data) {
        // A null list shows "-" for time and value and resets the chart, while any non-null list,
        // even an empty one, goes to the chart with the sum.
        if (data != null) {
            gfsChart.setNewData(sum, data, isDefaultSel());
        } else {
            resetData();
        }
    }

    @Override
    protected boolean isSelectDate() {
        return true;
    }
}
