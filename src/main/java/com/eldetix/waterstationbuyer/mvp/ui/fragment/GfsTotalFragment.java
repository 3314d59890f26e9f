/*
 * All-time variant of BaseGfsFragment: it reports stat type "ALL" and turns date selection off.
 * Its previous and next steps do nothing, formatDate returns an empty string and getLabelConfig
 * returns null. The chart callback shows the tapped item's value as a whole number, and
 * updateGfStatData always passes true as the chart's third argument instead of isDefaultSel.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.view.View;

import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.GfStatDataBean;
import com.eldetix.waterstationbuyer.view.GfsTotalChartView;

import java.util.Calendar;
import java.util.List;

public class GfsTotalFragment extends BaseGfsFragment {

    GfsTotalChartView gfsChart;

    public static GfsTotalFragment NEWINSTANCE() {
        return new GfsTotalFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void setDay(View v) {
        super.setDay(v);
        gfsChart = v.findViewById(R.id.gfsChart);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        // intValue drops the fraction rather than rounding, so 12.7 shows as "12".
        gfsChart.setCallback(item -> setCurrentStatistics(item.getTime(),
                                                          String.valueOf(Float.valueOf(item.getValue()).intValue())));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gfs_total;
    }

    @Override
    protected String getStatType() {
        // Paired with isSelectDate returning false, so this variant has no date to step through.
        return "ALL";
    }

    @Override
    protected boolean isSelectDate() {
        return false;
    }

    @Override
    protected void resetData() {
        setCurrentStatistics("-", "-");
        gfsChart.reset();
    }

    @Override
    public void updateGfStatData(float value, List<GfStatDataBean> beans) {
        if (beans != null) {
            // True is passed here, where the day and month variants pass isDefaultSel().
            gfsChart.setNewData(value, beans, true);
        } else {
            resetData();
        }
    }


    @Override
    protected void queryPreStatistics() {

    }

    @Override
    protected void queryNextStatistics() {

    }

    @Override
    protected String formatDate(Calendar calendar) {
        return "";
    }

    @Override
    protected boolean[] getLabelConfig() {
        // Returns null rather than an array of flags; the day and month variants return six flags.
        return null;
    }
}
