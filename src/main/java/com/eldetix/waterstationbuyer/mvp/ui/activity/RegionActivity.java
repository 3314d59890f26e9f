/*
 * Lets the user pick a region and hands it back to the caller. The presenter fills a sectioned
 * list through updateData. A header view shows the current location, a re-locate action and a
 * fixed set of hot regions. A pick from the list or the tags is saved through
 * MemberConstant.setLocation, then the activity finishes with RESULT_OK and the name under
 * "regionName". mList is what the adapter shows and mOriginalList keeps the full data, so a search
 * narrows mList in place and an emptied search box copies everything back.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.RegionBean2;
import com.eldetix.waterstationbuyer.bean.RegionSection;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerRegionComponent;
import com.eldetix.waterstationbuyer.di.module.RegionModule;
import com.eldetix.waterstationbuyer.mvp.contract.RegionContract;
import com.eldetix.waterstationbuyer.mvp.presenter.MapPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.RegionPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.RegionAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import common.AppComponent;
import common.WEActivity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市
 */
public class RegionActivity extends WEActivity<RegionPresenter> implements RegionContract.View, View.OnClickListener {

    /**
     * Shared by every instance and filled once by the static block. The tag adapter and the tag
     * click listener both index into it by the same position, so the order of the adds is the
     * order of the tags.
     */
    private static List<RegionBean2> mHotRegion = new ArrayList<>();

    static {
        mHotRegion.add(new RegionBean2("平度市", "370283"));
        mHotRegion.add(new RegionBean2("海阳市", "370687"));
        mHotRegion.add(new RegionBean2("东海县", "320722"));
        mHotRegion.add(new RegionBean2("莱西市", "370285"));
        mHotRegion.add(new RegionBean2("高唐县", "371526"));
    }

    /**
     * These four views are looked up in setView with findViewById, not injected.
     */
    IconFontTextView itvClose;
    EditText etSearch;
    RecyclerView rvRegion;
    WaveSideBar sideBar;
    private LayoutInflater mInflater;
    private RxPermissions mRxPermissions;
    private MapPresenter mapPresenter;
    private String mLocation;
    /**
     * Holds the header views. onClick and onBackPressed read its location text, so they rely on
     * addHeaderView having run.
     */
    private ViewHolder mHolder;
    private RegionAdapter mAdapter;
    /**
     * mList is the adapter's own backing list, so it is cleared and refilled in place rather than
     * replaced. mOriginalList only grows in updateData, and it is the copy restored when the
     * search box empties.
     */
    private List<RegionSection> mList;
    private List<RegionSection> mOriginalList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_region;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerRegionComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .regionModule(new RegionModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        mRxPermissions = new RxPermissions(this);
        // The caller's location text, shown in the header until a re-locate succeeds. It is null
        // if the extra was not passed.
        mLocation = getIntent().getStringExtra("location");

        mapPresenter = new MapPresenter(getApplication());

        mPresenter.getData(this);

        rvRegion.setLayoutManager(new LinearLayoutManager(this));
        rvRegion.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mOriginalList = new ArrayList<>();
        mList = new ArrayList<>();
        // The adapter is built on mList itself, which is why later code mutates that list and
        // calls notifyDataSetChanged instead of handing over a new one.
        mAdapter = new RegionAdapter(R.layout.recycler_region, R.layout.recycler_region_first_letter, mList);

        // This must come after the adapter is created, because addHeaderView ends by attaching the
        // header to mAdapter.
        addHeaderView();

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The bean is read from mList, which holds only the matching entries while a search is
            // active.
            RegionBean2 bean = mList.get(position).t;
            MemberConstant.setLocation(this, bean.getRegionName(), bean.getCode());

            setResult(Activity.RESULT_OK, new Intent().putExtra("regionName", bean.getRegionName()));
            finish();
        });

        rvRegion.setAdapter(mAdapter);
    }

    private void addHeaderView() {
        mInflater = LayoutInflater.from(this);
        View headerView = mInflater.inflate(R.layout.recycler_region_header, rvRegion, false);
        mHolder = new ViewHolder(headerView);
        mHolder.tvLocation.setText(mLocation);
        mHolder.tflRegion.setAdapter(
                new TagAdapter<RegionBean2>(mHotRegion) {
                    @Override
                    public View getView(FlowLayout parent, int position, RegionBean2 bean) {
                        final TextView tv = (TextView) mInflater.inflate(R.layout.layout_hot_region, mHolder.tflRegion, false);
                        tv.setText(bean.getRegionName());
                        return tv;
                    }
                });

        // At most one tag can be selected. The click listener finishes the activity anyway, and
        // returning true marks the click as handled.
        mHolder.tflRegion.setMaxSelectCount(1);
        mHolder.tflRegion.setOnTagClickListener((view, position, parent) -> {
            RegionBean2 bean = mHotRegion.get(position);
            MemberConstant.setLocation(this, bean.getRegionName(), bean.getCode());

            setResult(Activity.RESULT_OK, new Intent().putExtra("regionName", bean.getRegionName()));
            finish();
            return true;
        });

        // Tapping the re-locate text starts a fresh location lookup instead of picking a region.
        singleClick(mHolder.tvRelocatoin, v -> redoLocation());

        mAdapter.addHeaderView(headerView);
    }

    private void redoLocation() {
        // The callback dismisses this dialog first, on success and on failure alike.
        DialogUtils.Companion.showProgressDialog(this, "正在定位，请稍后...");

        mapPresenter.doLocation(mRxPermissions, location -> {
            DialogUtils.Companion.dismissProgressDialog();
            // An error code of 0 counts as success. The header then shows the district, and the
            // district name and ad code are saved as the location, but the activity stays open,
            // unlike a list or tag pick.
            if (location.getErrorCode() == 0) {
                mHolder.tvLocation.setText(location.getDistrict());

                MemberConstant.setLocation(this, location.getDistrict(), location.getAdCode());
            } else {
                // On failure the header keeps its old text and only a toast with the code and
                // message appears.
                ToastUtils.showLong("定位失败，错误码：" + location.getErrorCode() + "，错误信息：" + location.getErrorInfo());
            }
        });
    }

    @Override
    protected void setListener() {
        itvClose.setOnClickListener(this);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action filters. The listener still returns true for every
            // action, so each one is consumed here.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = etSearch.getText().toString();
                if (!TextUtils.isEmpty(key)) {
                    // Keeps the entries whose region name contains the key and swaps them into
                    // mList in place. The filter reads the current mList, so a second search
                    // narrows the previous result rather than the full data.
                    Flowable.fromIterable(mList)
                            .filter(s -> (s.t.getRegionName().contains(key)))
                            .toList()
                            .subscribe(list -> {
                                KeyboardUtils.hideSoftInput(this);
                                mList.clear();
                                mList.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            });
                }
            }
            return true;
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a fully empty box restores the full list. Shortening the text without
                // emptying it keeps the filtered result.
                if (TextUtils.isEmpty(s)) {
                    mList.clear();
                    mList.addAll(mOriginalList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        sideBar.setOnSelectIndexItemListener(letter -> {
            // Looks for a header entry whose first letter equals the tapped letter, and each match
            // scrolls. With several matches the last scroll is the one that stays.
            Flowable.fromIterable(mList)
                    .filter(s -> (s.isHeader && s.t.getFirstLetter().equals(letter)))
                    .subscribe(s -> {
                        int index = mList.indexOf(s);
                        // The header view count is added because the header sits ahead of mList's
                        // entries in adapter positions. For example, a section header at index 12
                        // with one header view scrolls to position 13.
                        rvRegion.scrollToPosition(index + mAdapter.getHeaderLayoutCount());
                    });
        });
    }

    @Override
    protected void setView() {
        super.setView();

        itvClose = findViewById(R.id.itv_close);
        etSearch = findViewById(R.id.et_search);
        rvRegion = findViewById(R.id.rv_region);
        sideBar = findViewById(R.id.side_bar);
    }

    @Override
    public void showLoading() {
    }

    /**
     * showLoading shows nothing, so this only closes a progress dialog opened elsewhere, such as
     * in redoLocation.
     */
    @Override
    public void hideLoading() {
        DialogUtils.Companion.dismissProgressDialog();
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
    public void updateData(List<RegionSection> list) {
        // Appends rather than replaces, so each call adds to both the visible list and the restore
        // copy.
        mList.addAll(list);
        mOriginalList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.itv_close:
                // Close returns whatever the header shows, either the passed-in location or a
                // re-located district, and still uses RESULT_OK.
                setResult(Activity.RESULT_OK, new Intent().putExtra("regionName", mHolder.tvLocation.getText().toString()));
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller gets
        // the header text here too.
        setResult(Activity.RESULT_OK, new Intent().putExtra("regionName", mHolder.tvLocation.getText().toString()));
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Looks up the header's three views once, from the inflated recycler_region_header layout.
     */
    static class ViewHolder {
        TextView tvLocation;
        TextView tvRelocatoin;
        TagFlowLayout tflRegion;

        ViewHolder(View view) {
            tvLocation = view.findViewById(R.id.tv_location);
            tvRelocatoin = view.findViewById(R.id.tv_relocatoin);
            tflRegion = view.findViewById(R.id.tfl_region);
        }
    }
}
