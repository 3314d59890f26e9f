/*
 * Hosts the community screen: a tab bar tied to a pager of four child list fragments, plus a
 * profile button and a publish button. initData builds the titles, pages and adapter and registers
 * for events. initView then attaches the adapter and picks the start page, and setListener wires
 * the clicks and tab gating, so setView must have found the views before either runs. Choosing the
 * last tab requires login and the third requires both location permissions; a blocked tab skips
 * this listener's pager switch. A logout event moves the pager off the last page, and visibility
 * changes start or stop work in the attention page.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import cn.lansatec.libproject.dialog.DialogManager;

import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.dialog.LocationSettingDialog;
import com.eldetix.waterstationbuyer.event.LoginStatusEvent;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BbsCenterActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.PublishBbsActivity;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.ViewPagerWithTabLayoutAdapter;
import com.eldetix.waterstationbuyer.util.PermissionManger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.WEFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityFragment extends WEFragment {

    LinearLayout llUser;
    TabLayout tabLayout;
    LinearLayout llMore;
    ViewPager viewPager;
    LinearLayout fragmentcommunityid;
    /**
     * Titles and pages are parallel lists: entry i of mListSelector labels page i of
     * mListFragment, so both must keep the same length and order.
     */
    List<String> mListSelector;
    List<Fragment> mListFragment;
    /**
     * Kept outside the list so visibility changes can reach the attention page; null until
     * initData runs.
     */
    CommunityAttentionFragment mCaFragment;
    ViewPagerWithTabLayoutAdapter mAdapter;
    /**
     * Set only when the host is a MainActivity; otherwise it stays null while still used as the
     * context for intents and analytics events.
     */
    MainActivity mActivity;
    RxPermissions mRxPermissions;
    /**
     * Cached so repeated denied taps reuse one dialog; both dialog callbacks clear it, so the next
     * denial builds a fresh one.
     */
    LocationSettingDialog mSettingDialog;
    /**
     * Start page used when there are no arguments, or the arguments lack pageNo: page 1, the
     * second tab.
     */
    private int mDefaultTabIndex = 1;


    /**
     * A new fragment is returned on every call, so no fields or pages are shared between hosts.
     */
    public static CommunityFragment getInstance() {
        return new CommunityFragment();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof MainActivity) {
            mActivity = (MainActivity) activity;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    protected void setView(View v) {
        super.setView(v);
        llUser = v.findViewById(R.id.llUser);
        tabLayout = v.findViewById(R.id.tabLayout);
        llMore = v.findViewById(R.id.llMore);
        viewPager = v.findViewById(R.id.viewPager);
        fragmentcommunityid = v.findViewById(R.id.fragment_community_id);
    }

    @Override
    protected void initData() {
        // Paired with the unregister call in onDestroy, so login-status events reach this fragment
        // from data setup until destruction.
        EventBus.getDefault().register(this);
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(this);
        }
        mListSelector = new ArrayList<>();
        mListSelector.add("热门");
        mListSelector.add("发现");
        mListSelector.add("本地");
        mListSelector.add("关注");
        mListFragment = new ArrayList<>();
        mCaFragment = new CommunityAttentionFragment();
        mListFragment.add(new CommunityHotFragment());
        mListFragment.add(new CommunityDiscoveryFragment());
        mListFragment.add(new CommunityLocationFragment());
        mListFragment.add(mCaFragment);
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        mAdapter = new ViewPagerWithTabLayoutAdapter(getChildFragmentManager(), mListFragment, mListSelector);
    }

    @Override
    protected void initView() {
        viewPager.setAdapter(mAdapter);
        // A limit of 4 covers all three off-screen pages, so no page is torn down and rebuilt when
        // switching tabs.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
        // Runs after the adapter is set so setCurrentItem has pages to select.
        showPage();
    }


    @Override
    protected void setListener() {
        singleClick(llUser, object -> {
            jumpBbsInfo();
        });

        singleClick(llMore, object -> {
            gotoPublishBbsActivity();

        });

        // Extending the pager-syncing listener lets the gates below return before
        // super.onTabSelected, so this listener does not move the pager to a blocked page. The
        // analytics event is still sent for blocked tabs.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                umentMobclickAgent(tab.getPosition());
                int index = tab.getPosition();
                if (index == 3) {
                    if (!MemberConstant.isLogin()) {
                        startActivity(new Intent(mActivity, LoginActivity.class));
                        return;
                    }
                } else if (index == 2) {
                    // Both coarse and fine location must be granted; if either is missing, the
                    // settings dialog opens instead.
                    boolean isLocation = mRxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) && mRxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
                    if (!isLocation) {
                        displaySettingDialog();
                        return;
                    }
                }
                super.onTabSelected(tab);
            }

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLoginStatus(LoginStatusEvent event) {
        // Only a logout moves the pager, and only from page 3 to page 0.
        if (!event.isLogin() && viewPager.getCurrentItem() == 3) {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // May arrive before initData has run, which is why mCaFragment is checked for null in both
        // branches.
        if (isVisibleToUser) {
            // Re-applies the start page each time the fragment becomes visible, so the pageNo
            // argument or the default overrides the tab the user last chose.
            showPage();
            if (mCaFragment != null) {
                mCaFragment.startSnake();
            }
        } else {
            if (mCaFragment != null) {
                mCaFragment.stopSnake();
            }
        }
    }

    /**
     * 显示某一页
     */
    private void showPage() {
        // Example: arguments with pageNo 2 select page 2, while no arguments or no pageNo key
        // select page 1. Does nothing before setView has found the pager.
        Bundle bundle = getArguments();
        if (bundle == null) {
            if (viewPager != null) {
                viewPager.setCurrentItem(mDefaultTabIndex);
            }
        }
        if (bundle != null) {
            if (viewPager != null) {
                int index = bundle.getInt("pageNo", mDefaultTabIndex);
                viewPager.setCurrentItem(index);
            }
        }
    }

    private void displaySettingDialog() {
        if (mSettingDialog == null) {
            mSettingDialog = LocationSettingDialog.NEWINSTANCE(getString(R.string.promt_loaction_commu));
            // Both callbacks dismiss through the child fragment manager, the same manager used to
            // show the dialog.
            mSettingDialog.setCancelCallback(() -> {
                DialogManager.dismissDialog(getChildFragmentManager());
                mSettingDialog = null;
            });
            mSettingDialog.setOkCallback(() -> {
                DialogManager.dismissDialog(getChildFragmentManager());
                mSettingDialog = null;
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Opens this app's own details page in system settings, where location can be
                // granted; getActivity() must be non-null at that moment.
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            });
        }
        DialogManager.displayDialog(mSettingDialog, getChildFragmentManager());
    }

    private void umentMobclickAgent(int position) {
        String addType = "";
        // Maps the tab position to an analytics key: 1 gives the attention key, 2 and 3 share the
        // location key, and 0 or any other value gives the hot key.
        switch (position) {
            case 1:
                addType = "community_attention";
                break;
            case 2:
            case 3:
                addType = "community_location";
                break;
            case 0:
            default:
                addType = "community_hot";
                break;
        }
        MobclickAgent.onEvent(mActivity, addType);
    }


    /**
     * 跳转到我的中心
     */
    private void jumpBbsInfo() {
        MobclickAgent.onEvent(mActivity, "community_personal");
        // The analytics event is sent before the login check, so it also counts taps by logged-out
        // users; the activity opens only if isLogined runs the callback.
        PermissionManger.Companion.isLogined(() -> {
            startActivity(new Intent(mActivity, BbsCenterActivity.class));
        });
    }

    /**
     * 跳转到发布动态
     */
    private void gotoPublishBbsActivity() {
        MobclickAgent.onEvent(mActivity, "community_publish_dynamic");
        PermissionManger.Companion.isLogined(() -> {
            Intent intent = new Intent(getContext(), PublishBbsActivity.class);
            // The publish screen receives type "0" as a string extra.
            intent.putExtra("type", "0");
            startActivity(intent);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
