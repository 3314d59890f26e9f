/*
 * Shows a three-tab maintenance screen for one water dispenser. initData reads the dispenser id
 * and address from the launching intent and asks the presenter how many repairs are in progress.
 * The presenter answers through updateView, which builds the three fragments and their titles,
 * attaches them to the ViewPager and links the TabLayout. It opens on the second tab when that
 * count is above zero. The first fragment calls back through onViewButtonClick, which jumps to the
 * second tab, and onApplyButtonClick, which makes the second fragment reload.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.RepairingCountBean;
import com.eldetix.waterstationbuyer.di.component.DaggerMaintainManageComponent;
import com.eldetix.waterstationbuyer.di.module.MaintainManageModule;
import com.eldetix.waterstationbuyer.mvp.contract.MaintainManageContract;
import com.eldetix.waterstationbuyer.mvp.presenter.MaintainManagePresenter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.ViewPagerWithTabLayoutAdapter;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.MaintainApplyFragment;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.MaintainRecordFragment;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.MaintainWaitConfirmFragment;

import common.AppComponent;
import common.WEActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修管理
 */
public class MaintainManageActivity extends WEActivity<MaintainManagePresenter> implements MaintainManageContract.View, MaintainApplyFragment.OnViewMaintenanceClickListener {
    /**
     * Bound by id in setView and null until then; updateView and the click callbacks rely on them.
     */
    IconFontTextView tvBack;
    TextView tvTitle;
    TabLayout tlMaintenance;
    ViewPager vpMaintenance;


    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * True when the presenter reports at least one repair in progress; it is passed to the apply
     * fragment and picks the starting tab.
     */
    private boolean hasRepairing = false;

    /**
     * Created only in updateView, so onApplyButtonClick needs updateView to have run first.
     */
    private Fragment fragment1, fragment2, fragment3;
    private ViewPagerWithTabLayoutAdapter mAdapter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMaintainManageComponent
                .builder()
                .appComponent(appComponent)
                .maintainManageModule(new MaintainManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        tvTitle.setText("维修管理");

        // Falls back to 0 when the extra is absent. MaintainTypeActivity puts only dispenserId, so
        // address is null when the screen is opened from there.
        dispenserId = getIntent().getIntExtra("dispenserId", 0);
        address = getIntent().getStringExtra("address");

        // The reply arrives in updateView. Until then the pager has no adapter and no tabs.
        mPresenter.getRepairingCount(dispenserId);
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
    protected void setView() {
        super.setView();
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tlMaintenance = findViewById(R.id.tl_maintenance);
        vpMaintenance = findViewById(R.id.vp_maintenance);

        // The back arrow closes the screen through killMyself.
        tvBack.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        killMyself();
    }


    /**
     * Set from the intent in initData and handed to each fragment factory in updateView.
     */
    private int dispenserId;
    private String address;

    @Override
    public void updateView(RepairingCountBean repairingCountBean) {
        // For example, a count of 2 gives true, so the pager opens on the second tab; a count of 0
        // opens the first.
        hasRepairing = repairingCountBean.getData() > 0;

        fragment1 = MaintainApplyFragment.newInstance(dispenserId, address, hasRepairing);
        fragment2 = MaintainWaitConfirmFragment.newInstance(dispenserId);
        fragment3 = MaintainRecordFragment.newInstance(dispenserId);

        // Fragments and titles are appended in matching order, so the fragment at index i gets the
        // title at index i.
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);

        titles.add("报修");
        titles.add("服务中");
        titles.add("维修记录");
        mAdapter = new ViewPagerWithTabLayoutAdapter(getSupportFragmentManager(), fragments, titles);
        vpMaintenance.setAdapter(mAdapter);

        // Runs after setAdapter so the tabs are created from the adapter's pages and titles.
        tlMaintenance.setupWithViewPager(vpMaintenance);

        //设置进入FM时要显示的页
        if (hasRepairing) {
            // Passing false jumps to the page without the scroll animation.
            vpMaintenance.setCurrentItem(1, false);
        } else {


        vpMaintenance.setCurrentItem(0, false);
        }
    }


    @Override
    public void onViewButtonClick() {
        // Index 1 is the second page, the MaintainWaitConfirmFragment.
        vpMaintenance.setCurrentItem(1, false);

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Asks the second fragment to fetch its list again after the apply fragment reports a click.
     */
    @Override
    public void onApplyButtonClick() {
        ((MaintainWaitConfirmFragment) fragment2).getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintain_manage;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

}
