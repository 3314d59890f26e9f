/*
 * Shared base for fragments that show one statistics total for a selected period, moved back and
 * forward with two buttons or chosen from a time picker. mCalendar holds the selected period, and
 * each change to it refreshes the label through setCurrentDate and then calls queryGfEToatal. That
 * method clears the subclass's data and asks the presenter for a total using mInverterSn,
 * getStatType and formatDate. Subclasses decide how a step moves the calendar, how the label is
 * formatted, which picker columns appear and whether picking is allowed. onResume sends only the
 * first query, using the flag set in initData.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.GfStatDataBean;
import com.eldetix.waterstationbuyer.di.component.DaggerGfStatComponent;
import com.eldetix.waterstationbuyer.di.module.GfStatModule;
import com.eldetix.waterstationbuyer.mvp.contract.GfStatContract;
import com.eldetix.waterstationbuyer.mvp.presenter.GfStatPresenter;

import common.AppComponent;
import common.WEFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * <pre>
 *     desc   : 共用功能
 * </pre>
 */
public abstract class BaseGfsFragment extends WEFragment<GfStatPresenter> implements GfStatContract.View{

    /**
     * The selected period; it is created in initData and moved by the subclass step methods or
     * replaced by the picker.
     */
    protected Calendar mCalendar;
    Button btnPre;
    TextView tvDateStat;
    Button btnNext;
    TextView tvElectric;
    TextView tvTime;
    /**
     * Passed unchanged to the presenter as the first query argument; it stays null until
     * setInverterSn is called.
     */
    String mInverterSn;
    /**
     * Set to true by initData and cleared after the first query in onResume, so later resumes do
     * not query again.
     */
    boolean isFirstOpen;
    protected List<GfStatDataBean> mList;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // setDay is an empty hook here that subclasses can override to work on the inflated view.
        setDay(view);
        return view;
    }

    protected void setDay(View view) {

    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerGfStatComponent.builder().appComponent(appComponent).gfStatModule(new GfStatModule(this)).build().inject(this);
    }

    @Override
    public void setView(View view) {
        tvTime = view.findViewById(R.id.tvTime);
        tvElectric = view.findViewById(R.id.tvElectric);
        btnPre = view.findViewById(R.id.btnPre);
        tvDateStat = view.findViewById(R.id.tvDateStat);
        btnNext = view.findViewById(R.id.btnNext);
        // Both buttons share onClick, which tells them apart by view id.
        btnPre.setOnClickListener(this::onClick);
        btnNext.setOnClickListener(this::onClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstOpen){
            queryGfEToatal();
            isFirstOpen = false;
        }
    }

    @Override
    protected void initData() {
        isFirstOpen = true;
        mCalendar = Calendar.getInstance();
        mList = new ArrayList<>();
    }

    public void onClick(View view){
        int id = view.getId();
        if (id == R.id.btnPre){//前一天，月，年
            // The subclass moves mCalendar first, so the label and the query below both use the
            // new period.
            queryPreStatistics();
            setCurrentDate();
            queryGfEToatal();
        } else if (id == R.id.btnNext){//后一天 月  年
            queryNextStatistics();
            setCurrentDate();
            queryGfEToatal();
        }
    }

    @Override
    public void setListener() {
        tvDateStat.setOnClickListener((View view)->{
            // When a subclass returns false, tapping the label does nothing and no picker opens.
            if (!isSelectDate()){
                return;
            }
            // The picked date replaces the whole calendar time, then the label and data refresh
            // the same way the buttons do.
            final TimePickerView pvTime = new TimePickerBuilder(getActivity(), (date,v)->{
                mCalendar.setTime(date);
                setCurrentDate();
                queryGfEToatal();
            })
                    .setType(getLabelConfig())
                    .setOutSideCancelable(false)
                    .setDate(mCalendar)//设置选中时间节点
                    .isCenterLabel(false)
                    .build();
            pvTime.show();
        });
    }

    public void setCurrentStatistics(String time,String electric){
        tvTime.setText(time);
        tvElectric.setText(electric);
    }

    public void setCurrentDate(){
        tvDateStat.setText(formatDate(mCalendar));
    }

    public void setInverterSn(String inverterSn){
        mInverterSn = inverterSn;
    }

    public void queryGfEToatal(){
        resetData();
        // resetData runs before the request, so old values are cleared before the presenter
        // answers.
        mPresenter.queryGfEtotal(mInverterSn,getStatType(),formatDate(mCalendar));
    }

    /**
     * 重置数据，在 queryGfEToatal 查询前调用
     */
    protected abstract void resetData();

    //具体查询方式
    protected abstract void queryNextStatistics();
    protected abstract void queryPreStatistics();

    //获取查询类型
    protected abstract String getStatType();

    //具体显示时间格式
    protected abstract String formatDate(Calendar calendar);

    /**
     * Flags passed to TimePickerBuilder.setType that choose which date columns the picker shows.
     */
    protected abstract boolean[] getLabelConfig();

    //是否允许选择日期
    protected abstract boolean isSelectDate();

    /**
     * True when the selection and the current time format to the same string, so with a day format
     * any time today counts as the current period.
     */
    protected boolean isDefaultSel(){
        return TextUtils.equals(formatDate(mCalendar),formatDate(Calendar.getInstance()));
    }

    /**
     * Divides abs by maxAbsValue to two decimals with half-even rounding, so 1 / 3 gives 0.33 and
     * 1 / 8 (0.125) gives 0.12. A maxAbsValue of 0 makes BigDecimal.divide throw
     * ArithmeticException.
     */
    protected float div(float abs, float maxAbsValue) {
        return new BigDecimal(abs).divide(new BigDecimal(maxAbsValue),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The loading, launch and close callbacks from the view contract do nothing in this fragment.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
