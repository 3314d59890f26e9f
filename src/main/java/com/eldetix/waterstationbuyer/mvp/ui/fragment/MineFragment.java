/*
 * Drives the account ("mine") screen: it shows the user's head image and name, and four grids of
 * tappable entries for wallet, devices, income and more services, each routing to another screen,
 * a router path or a web page. Three presenters are injected and serve three view contracts. Login
 * state and operator status are read from the static MemberConstant fields, so the same fragment
 * lays itself out differently for guests, members and operators. Sticky EventBus subscriptions
 * registered in initData re-run the layout and the queries when login, points, personal info or
 * binding status change. Query results arrive through the update* callbacks, which write numbers
 * straight into the grid cells that are currently bound.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lansatec.libproject.dialog.DialogManager;
import cn.xiaoneng.uiapi.Ntalker;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.callback.OnCustomClickListener;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.core.widget.RankView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.IncomeBean;
import com.eldetix.waterstationbuyer.bean.IntegralBean;
import com.eldetix.waterstationbuyer.bean.BeldeliaInfoBean;
import com.eldetix.waterstationbuyer.bean.LnGoldBean;
import com.eldetix.waterstationbuyer.bean.MineItemBean;
import com.eldetix.waterstationbuyer.bean.OperatorPropertyBean;
import com.eldetix.waterstationbuyer.bean.RankingResult;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerMineComponent;
import com.eldetix.waterstationbuyer.di.module.IncomeModule;
import com.eldetix.waterstationbuyer.di.module.MineModule;
import com.eldetix.waterstationbuyer.di.module.PhotovoltaicModule;
import com.eldetix.waterstationbuyer.dialog.DialogOpenBeldelia;
import com.eldetix.waterstationbuyer.dialog.DialogRealNameAuth;
import com.eldetix.waterstationbuyer.event.BaseEvent;
import com.eldetix.waterstationbuyer.event.LoginStatusEvent;
import com.eldetix.waterstationbuyer.event.PersonalInfoEvent;
import com.eldetix.waterstationbuyer.features.beldelia.KjtUtils;
import com.eldetix.waterstationbuyer.mvp.contract.IncomeContract;
import com.eldetix.waterstationbuyer.mvp.contract.MineContract;
import com.eldetix.waterstationbuyer.mvp.contract.PhotovoltaicContract;
import com.eldetix.waterstationbuyer.mvp.presenter.CommonPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.IncomePresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.MinePresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.PhotovoltaicPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.activity.AboutUsActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BindPhotovoltaicActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.CertificationActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.CommissionActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.IncomeTypeActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.IntegralActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.KjtQuickRegisterActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MedalsWallActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.PhotovoltaicActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SettingsActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WalletActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewCommonActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewLeNongActivity;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.MineRvAdapter;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.eldetix.waterstationbuyer.util.PermissionManger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Description: 我的界面
 */
public class MineFragment extends WEFragment<MinePresenter> implements MineContract.View, PhotovoltaicContract.View, IncomeContract.View {


    /**
     * View references bound in setView from R.layout.fragment_mine; each stays null until setView
     * has run, so nothing may touch them earlier.
     */
    private ConstraintLayout mClMineInfoTitle;
    IconFontTextView mIftvBack;
    IconFontTextView mIftvClose;
    IconFontTextView mIftvSettings;
    CircleImageView mCivHead;
    LinearLayout mLLNickName;
    TextView mTvName;
    RankView mRankView;
    ImageView mIvIntegral;
    LinearLayout mLLMedal;
    LinearLayout mLLVipLevel;
    TextView mTvLogin;
    ConstraintLayout mClVip;
    RecyclerView mRvMineWallet;
    RecyclerView mRvMineDevices;
    RecyclerView mRvMineMore;
    View mMineIncome;
    RecyclerView mRvMineIncome;
    IconFontTextView mIftvTotalIncome;
    ImageView mIvCommissionTip;
    ImageView mIvVip;

    /**
     * A new fragment is returned on every call, so no fields are shared between hosts.
     */
    public static MineFragment getInstance() {
        return new MineFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Column count shared by all four grids; with 4 columns, the operator wallet list of four
     * entries fills exactly one row.
     */
    private int mSpanCount = 4;
    private CommonPresenter mCommonPresenter;

    @Override
    public void onAttach(Activity activity) {
        // mActivity is only assigned here when the host is a MainActivity; jumpIntegral and
        // jumpAppliances build their Intents from it.
        super.onAttach(activity);
        if (activity instanceof MainActivity) {
            this.mActivity = (MainActivity) activity;
        }
    }

    @Inject
    PhotovoltaicPresenter mPhotovoltaicPresenter;
    @Inject
    public IncomePresenter mIncomPresenter;

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Each module receives this fragment as its view, so the Mine, Photovoltaic and Income
        // presenters all report back to the callbacks below. The @Inject fields are filled by
        // inject(this).
        DaggerMineComponent.builder().appComponent(appComponent)
                .mineModule(new MineModule(this))
                .photovoltaicModule(new PhotovoltaicModule(this))
                .incomeModule(new IncomeModule(this))
                .build().inject(this);
    }


    private View mAppliances;

    @Override
    protected void setView(View view) {
        // Every findViewById result is cached once here; setListener and the update callbacks rely
        // on these fields being set.
        super.setView(view);
        mClMineInfoTitle = view.findViewById(R.id.cl_mine_info_title);
        mIftvBack = view.findViewById(R.id.iftv_back);
        mIftvClose = view.findViewById(R.id.iftv_close);
        mIftvSettings = view.findViewById(R.id.iftv_settings);
        mCivHead = view.findViewById(R.id.civ_head);
        mLLNickName = view.findViewById(R.id.ll_nickname);
        mTvName = view.findViewById(R.id.tv_name);
        mRankView = view.findViewById(R.id.rankView);
        mIvIntegral = view.findViewById(R.id.iv_integral);
        mLLMedal = view.findViewById(R.id.ll_medal);
        mLLVipLevel = view.findViewById(R.id.ll_vip_level);
        mTvLogin = view.findViewById(R.id.tv_login);
        mLnChoiceness = view.findViewById(R.id.ln_choiceness);
        mAppliances = view.findViewById(R.id.appliances);
        mRvMineWallet = view.findViewById(R.id.rv_mine_wallet);
        mRvMineDevices = view.findViewById(R.id.rv_mine_devices);
        mRvMineMore = view.findViewById(R.id.rv_mine_more);
        mMineIncome = view.findViewById(R.id.mine_income);
        mRvMineIncome = view.findViewById(R.id.rv_mine_income);
        mIftvTotalIncome = view.findViewById(R.id.iftv_income_detail);
        mIvCommissionTip = view.findViewById(R.id.iv_mine_income_tip);
        mIvVip = view.findViewById(R.id.iv_vip);
    }

    @Override
    protected void initData() {
        // Registering delivers the latest sticky event of each subscribed type at once, on the
        // main thread. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        // Created directly rather than injected; only queryLoginInfo uses it.
        mCommonPresenter = new CommonPresenter();
        isBindingBank = false;
    }

    @Override
    protected void initView() {
        // Pads the title bar by the status bar height so its content sits below the status bar.
        mClMineInfoTitle.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        // The layout is chosen before the grids are built, so the visibility of the income block
        // is already correct when its list is filled.
        displayLayout();
        // The four grids must exist before the queries run, because the result callbacks loop over
        // mWalletList and mIncomeList and would fail on a null list.
        initWalletRecyclerView();
        initDevicesRecyclerView();
        initMoreRecyclerView();
        initIncomeRecyclerView();
        // Each query method returns early for a guest, so a logged-out user triggers no network
        // calls from here.
        queryLoginInfo();
        queryOperatorInfo();
        queryPhotovoltaic();
    }

    @Override
    protected void setListener() {
        // The settings icon, the head image and the login text share onClick, which switches on
        // the view id.
        mIftvSettings.setOnClickListener(this::onClick);
        mTvLogin.setOnClickListener(this::onClick);
        mCivHead.setOnClickListener(this::onClick);
        // singleClick is used for the remaining views; back and close both finish the host
        // activity.
        singleClick(mIftvBack, o -> killMyself());
        singleClick(mIftvClose, o -> killMyself());
        singleClick(mAppliances, o -> jumpAppliances());
        singleClick(mLnChoiceness, o -> jumpLnChoiceness());
        singleClick(mIvCommissionTip, o -> jumpCommission());
        singleClick(mLLMedal, o -> jumpMedalWall());
        singleClick(mLLNickName, o -> jumpIntegralRulesActivity());
        singleClick(mIvVip, o -> jumpVip());
    }

    @SuppressWarnings("unused")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateLoginStatus(LoginStatusEvent event) {
        displayLayout();
        queryOperatorInfo();
        refreshMineWallet();
        refreshMoreApplications();
    }

    @SuppressWarnings("unused")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateIntegral(IntegralBean integralBean) {
        mPresenter.queryOperatorProperty();
    }


    /**
     * Login hides the login text and shows the name row. Rank, points icon, medals and income show
     * only for operators, and the VIP row shows only for non-operators. A guest gets the default
     * head image through displayHead(true, "").
     */
    private void displayLayout() {
        if (MemberConstant.sIsLogin) {
            mTvLogin.setVisibility(View.GONE);
            mLLNickName.setVisibility(View.VISIBLE);
            mRankView.setVisibility(MemberConstant.isOperator() ? View.VISIBLE : View.GONE);
            mIvIntegral.setVisibility(MemberConstant.isOperator() ? View.VISIBLE : View.GONE);
            mLLMedal.setVisibility(MemberConstant.isOperator() ? View.VISIBLE : View.GONE);
            mLLVipLevel.setVisibility(MemberConstant.isOperator() ? View.GONE : View.VISIBLE);
            mMineIncome.setVisibility(MemberConstant.isOperator() ? View.VISIBLE : View.GONE);
            displayOperatorInfo();
        } else {
            mLLNickName.setVisibility(View.GONE);
            mLLMedal.setVisibility(View.GONE);
            mLLVipLevel.setVisibility(View.GONE);
            mMineIncome.setVisibility(View.GONE);
            mTvLogin.setVisibility(View.VISIBLE);
            displayHead(true, "");
        }
    }

    private String mOperatorName;

    private void displayOperatorInfo() {
        // An empty sHeadUrl is passed on as an empty string, which makes displayHead fall back to
        // the default drawable.
        displayHead(TextUtils.isEmpty(MemberConstant.sHeadUrl), TextUtils.isEmpty(MemberConstant.sHeadUrl) ? "" : MemberConstant.sHeadUrl);
        // The name chosen here depends on sIsOperator and is later passed as "operatorName" to the
        // quick-register screen from bindBeldeliaResult.
        if (MemberConstant.sIsOperator) {
            mOperatorName = MemberConstant.sOperatorName;
        } else {
            mOperatorName = MemberConstant.sMemberName;
        }
        // With no nickname the mobile number is shown instead, cut off at the end if it is too
        // long.
        mTvName.setText(TextUtils.isEmpty(MemberConstant.sNickname) ? MemberConstant.sMobile : MemberConstant.sNickname);
        CommonUtils.setTextEllipsize(mTvName, TextUtils.TruncateAt.END);
    }


    private void initWalletRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), mSpanCount);
        mWalletList = new ArrayList<>();
        mWalletAdapter = new MineRvAdapter(mWalletList, R.layout.item_mine_func);
        mRvMineWallet.setLayoutManager(gridLayoutManager);
        mRvMineWallet.setAdapter(mWalletAdapter);
        // Clicks are routed by comparing the tapped item's display name with string resources, so
        // a renamed resource must stay in step with refreshMineWallet.
        mWalletAdapter.setCustomCallback(mineItemBean -> {
            if (TextUtils.equals(mineItemBean.getName(), getString(R.string.mine_wallet_integral))) {
                jumpIntegral();
            } else if (TextUtils.equals(mineItemBean.getName(), getString(R.string.mine_wallet_electronic))) {
                startActivity(new Intent(getContext(), WalletActivity.class));
            } else if (TextUtils.equals(mineItemBean.getName(), getString(R.string.mine_wallet_ccb_pay))) {
                openCcbPay();
            } else if (TextUtils.equals(mineItemBean.getName(), getString(R.string.mine_wallet_gold))) {
                jumpLnGold();
            }
        });
        refreshMineWallet();
    }


    /**
     * Safe to call before initWalletRecyclerView, since a null list means there is nothing to
     * refresh yet.
     */
    private void refreshMineWallet() {
        if (mWalletList == null) {
            return;
        }
        mWalletList.clear();
        List<String> walletNameList;
        // Operators get four names and others three; the picks below index from the end, so both
        // lists yield the right entries.
        if (MemberConstant.sIsOperator) {
            walletNameList = Arrays.asList(getString(R.string.mine_wallet_integral),
                    getString(R.string.mine_wallet_electronic), getString(R.string.mine_wallet_ccb_pay),
                    getString(R.string.mine_wallet_gold));
        } else {
            walletNameList = Arrays.asList(getString(R.string.mine_wallet_integral),
                    getString(R.string.mine_wallet_ccb_pay), getString(R.string.mine_wallet_gold));
        }
        // The first name is always the points entry; its count starts at 0.0 until
        // updateOperatorProperty writes the real figure into the cell.
        MineItemBean mineItemBean1 = new MineItemBean();
        mineItemBean1.setName(walletNameList.get(0));
        mineItemBean1.setCount(0.0);
        mWalletList.add(mineItemBean1);
        if (MemberConstant.sIsOperator) {
            MineItemBean mineItemBean2 = new MineItemBean();
            // Only operators reach this step. Example: the operator list has size 4, so get(4 - 3)
            // = get(1) is the electronic wallet.
            mineItemBean2.setName(walletNameList.get(walletNameList.size() - 3));
            mineItemBean2.setCount(0.0);
            mWalletList.add(mineItemBean2);
        }
        MineItemBean mineItemBean3 = new MineItemBean();
        // The second-to-last entry is the pay entry in both cases: get(2) of four for operators
        // and get(1) of three for others. It shows an icon rather than a count.
        mineItemBean3.setName(walletNameList.get(walletNameList.size() - 2));
        mineItemBean3.setImage(getResources().getDrawable(R.drawable.ic_mine_wallet_ccbpay));
        mWalletList.add(mineItemBean3);

        MineItemBean mineItemBean4 = new MineItemBean();
        // The last entry is the gold entry, get(3) or get(2); like the pay entry, it is shown with
        // an icon.
        mineItemBean4.setName(walletNameList.get(walletNameList.size() - 1));
        mineItemBean4.setImage(getResources().getDrawable(R.drawable.ic_mine_wallet_gold));
        mWalletList.add(mineItemBean4);

        mWalletAdapter.notifyDataSetChanged();
    }

    private void initIncomeRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), mSpanCount);
        mIncomeList = new ArrayList<>();
        mIncomeAdapter = new MineRvAdapter(mIncomeList, R.layout.item_mine_func);
        mRvMineIncome.setLayoutManager(gridLayoutManager);
        // Nested scrolling is turned off so this grid scrolls with its parent instead of on its
        // own.
        mRvMineIncome.setNestedScrollingEnabled(false);
        mRvMineIncome.setAdapter(mIncomeAdapter);
        mIncomeAdapter.setCustomCallback(mineItemBean -> {
            // Only four income names are clickable. Recharge, fetch-water and bucket subsidy open
            // IncomeTypeActivity with type 1, 2 or 4, and order commission opens
            // CommissionActivity; taps on any other income entry do nothing.
            List<String> incomeList = Arrays.asList(getString(R.string.mine_income_recharge),
                    getString(R.string.mine_income_fetch_water), getString(R.string.mine_income_bucket_subsidy),
                    getString(R.string.mine_income_order_commission));
            if (incomeList.contains(mineItemBean.getName())) {
                if (TextUtils.equals(mineItemBean.getName(), getString(R.string.mine_income_recharge))) {
                    jumpIncome(1);
                } else if (TextUtils.equals(mineItemBean.getName(), getString(R.string.mine_income_fetch_water))) {
                    jumpIncome(2);
                } else if (TextUtils.equals(mineItemBean.getName(), getString(R.string.mine_income_bucket_subsidy))) {
                    jumpIncome(4);
                } else if (TextUtils.equals(mineItemBean.getName(), getString(R.string.mine_income_order_commission))) {
                    jumpCommissionIncome();
                }
            }
        });
        refreshMineIncome();
    }

    boolean isBindingBank;

    /**
     * Unlike the wallet and more refreshes this has no null guard, so it must only run after
     * initIncomeRecyclerView has created mIncomeList and mIncomeAdapter.
     */
    private void refreshMineIncome() {
        mIncomeList.clear();
        // Every income name from the array gets a 0.0 placeholder; updateIncome later fills in the
        // visible cells by matching these names.
        List<String> incomeNameList = Arrays.asList(getResources().getStringArray(R.array.mine_income_names));
        for (int i = 0; i < incomeNameList.size(); i++) {
            MineItemBean mineItemBean = new MineItemBean();
            mineItemBean.setName(incomeNameList.get(i));
            mineItemBean.setCount(0.0);
            mIncomeList.add(mineItemBean);
        }
        mIncomeAdapter.notifyDataSetChanged();
    }

    private void initMoreRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), mSpanCount);
        mMoreList = new ArrayList<>();
        mMoreAdapter = new MineRvAdapter(mMoreList, R.layout.item_mine_func);
        mRvMineMore.setLayoutManager(gridLayoutManager);
        mRvMineMore.setAdapter(mMoreAdapter);
        mMoreAdapter.setCustomCallback(mineItemBean -> {
            // Each branch matches a display name from the mine_more_names arrays. The collection
            // entry deliberately has no target.
            if (TextUtils.equals(mineItemBean.getName(), getString(R.string.mine_more_earn_integral))) {
                jumpShareFriendsActivity();
            } else if (TextUtils.equals(mineItemBean.getName(), getString(R.string.mine_more_collection))) {
                // 收藏无跳转
            } else if (TextUtils.equals(mineItemBean.getName(), getString(R.string.mine_more_service))) {
                jumpCustomerService();
            } else if (TextUtils.equals(mineItemBean.getName(), getString(R.string.mine_more_ccb_wallet))) {
                jumpJktpay();
            } else if (TextUtils.equals(mineItemBean.getName(), getString(R.string.mine_more_about_us))) {
                jumpAboutUs();
            }
        });
        refreshMoreApplications();
    }

    private void refreshMoreApplications() {
        if (mMoreList == null) {
            return;
        }
        mMoreList.clear();
        List<String> moreNameList;
        // Names and icons come from parallel arrays chosen by the same sIsOperator test, so entry
        // i takes its icon from index i of the matching icon array.
        if (MemberConstant.sIsOperator) {
            moreNameList = Arrays.asList(getResources().getStringArray(R.array.mine_more_names_operator));
        } else {
            moreNameList = Arrays.asList(getResources().getStringArray(R.array.mine_more_names));
        }
        TypedArray drawables;
        if (MemberConstant.sIsOperator) {
            drawables = getResources().obtainTypedArray(R.array.mine_more_icons_operator);
        } else {
            drawables = getResources().obtainTypedArray(R.array.mine_more_icons);
        }
        for (int i = 0; i < moreNameList.size(); i++) {
            MineItemBean mineItemBean = new MineItemBean();
            mineItemBean.setName(moreNameList.get(i));
            // getResourceId(i, 0) gives 0 when the icon array is shorter than the names array, and
            // getDrawable(0) then throws, so both arrays must keep equal length.
            Drawable drawable = getResources().getDrawable(drawables.getResourceId(i, 0));
            mineItemBean.setImage(drawable);
            mMoreList.add(mineItemBean);
        }
        // The TypedArray must be recycled after use; it is only released once the loop has read
        // all icons.
        drawables.recycle();
        mMoreAdapter.notifyDataSetChanged();
    }

    private void initDevicesRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), mSpanCount);
        mDeviceList = new ArrayList<>();
        mDeviceAdapter = new MineRvAdapter(mDeviceList, R.layout.item_mine_func);
        mRvMineDevices.setLayoutManager(gridLayoutManager);
        mRvMineDevices.setAdapter(mDeviceAdapter);
        mDeviceAdapter.setCustomCallback(mineItemBean -> {
            // Only the photovoltaic entry reacts. After the login check, sIsBindPhotovoltaic
            // decides between the photovoltaic page and the binding page.
            if (TextUtils.equals(mineItemBean.getName(), getString(R.string.mine_devices_photovoltaic))) {
                PermissionManger.Companion.isLogined(() -> {
                    if (MemberConstant.sIsBindPhotovoltaic) {
                        launchActivity(new Intent(getContext(), PhotovoltaicActivity.class));
                    } else {
                        launchActivity(new Intent(getContext(), BindPhotovoltaicActivity.class));
                    }
                });
            }
        });
        refreshMineDevices();
    }

    private IncomeBean mIncomeBean;
    private List<MineItemBean> mDeviceList;
    private List<MineItemBean> mMoreList;
    private List<MineItemBean> mIncomeList;
    private MineRvAdapter mDeviceAdapter;
    private MineRvAdapter mMoreAdapter;
    private MineRvAdapter mIncomeAdapter;
    private List<MineItemBean> mWalletList;
    private MineRvAdapter mWalletAdapter;
    private View mLnChoiceness;
    private String mUrlHead;
    private int mIfRealName;
    private String mOperatorPhone;
    private String mOperatorCard;
    /**
     * 刷新"我的设备"列表
     */
    private void refreshMineDevices() {
        // Names and icons are matched by index, as in refreshMoreApplications, so
        // mine_devices_icons needs at least as many entries as mine_devices_names.
        mDeviceList.clear();
        List<String> deviceNameList = Arrays.asList(getResources().getStringArray(R.array.mine_devices_names));
        TypedArray drawables;
        drawables = getResources().obtainTypedArray(R.array.mine_devices_icons);
        for (int i = 0; i < deviceNameList.size(); i++) {
            MineItemBean mineItemBean = new MineItemBean();
            mineItemBean.setName(deviceNameList.get(i));
            Drawable drawable = getResources().getDrawable(drawables.getResourceId(i, 0));
            mineItemBean.setImage(drawable);
            mDeviceList.add(mineItemBean);
        }
        drawables.recycle();
        mDeviceAdapter.notifyDataSetChanged();
    }

    @SuppressWarnings("unused")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateBindPhotovoltaicStatus(BaseEvent event) {// 修改光伏绑定状态
        // Any BaseEvent posted to the bus re-runs the binding query; the event's content is
        // ignored.
        queryPhotovoltaic();
    }

    @SuppressWarnings("unused")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updatePersonalInfo(PersonalInfoEvent event) {
        // An empty nickname in the event leaves the current name unchanged. updateHead also
        // receives this same event type, so one post updates both name and head.
        if (!TextUtils.isEmpty(event.getNickname())) {// 个人信息修改后，更新昵称
            mTvName.setText(event.getNickname());
        }
    }

    /**
     * 查询水站是否绑定光伏
     */
    private void queryPhotovoltaic() {
        // Guests are skipped so no binding query is sent without a login.
        if (!MemberConstant.sIsLogin) {
            return;
        }
        mPhotovoltaicPresenter.queryPhotovoltaic();
    }

    @Override
    public void updateLnGold(LnGoldBean lnGoldBean) {
        // Only cells that are currently bound have a ViewHolder; off-screen positions return null
        // and are skipped, and the beans in mWalletList keep their old values.
        for (int i = 0; i < mWalletList.size(); i++) {
            RecyclerView.ViewHolder viewHolder = mRvMineWallet.findViewHolderForAdapterPosition(i);
            if (viewHolder != null && viewHolder instanceof MineRvAdapter.ViewHolder) {
                MineRvAdapter.ViewHolder holder = (MineRvAdapter.ViewHolder) viewHolder;
                if (TextUtils.equals(mWalletList.get(i).getName(), getString(R.string.mine_wallet_ln_gold))) {
                    // The value is parsed as a double and cut to an int, so a gold amount of 35.8
                    // is shown as 35. Only an entry named mine_wallet_ln_gold receives it.
                    holder.getTvCount().setText(String.valueOf(Double.valueOf(lnGoldBean.getData()).intValue()));
                }
            }
        }
    }

    private void queryLoginInfo() {
        if (!MemberConstant.sIsLogin) {
            return;
        }

        // The returned subscription is handed to addDisposable so its lifetime is tied to this
        // fragment.
        addDisposable(mCommonPresenter.queryLoginInfo());
    }

    private void queryOperatorInfo() {
        if (!MemberConstant.sIsLogin) {
            return;
        }
        // Every logged-in user gets the gold and property queries. Star level and income are
        // requested only for operators, so mIfRealName and mIncomeBean stay at their defaults for
        // everyone else.
        mPresenter.queryLnGold();
        mPresenter.queryOperatorProperty();
        if (MemberConstant.isOperator()) {
            mPresenter.queryStarLevel();
            mIncomPresenter.queryIncome();
        }
    }

    @Override
    public void updateOperatorProperty(OperatorPropertyBean operatorPropertyBean) {
        // The balance is cut to a whole number, so 12.9 becomes 12. It is also stored in
        // MemberConstant.sBalance for use outside this fragment.
        int balance = Double.valueOf(operatorPropertyBean.getWalletBalance()).intValue();
        int points = operatorPropertyBean.getPoints();
        MemberConstant.sBalance = balance;
        // As with the gold count, only bound cells are written: points go to the points entry and
        // the balance to the electronic wallet entry. The stored beans are not changed.
        for (int i = 0; i < mWalletList.size(); i++) {//积分或电子钱包余额
            RecyclerView.ViewHolder viewHolder = mRvMineWallet.findViewHolderForAdapterPosition(i);
            if (viewHolder != null && viewHolder instanceof MineRvAdapter.ViewHolder) {
                MineRvAdapter.ViewHolder holder = (MineRvAdapter.ViewHolder) viewHolder;
                if (TextUtils.equals(mWalletList.get(i).getName(), getString(R.string.mine_wallet_integral))) {
                    holder.getTvCount().setText(String.valueOf(points));
                } else if (TextUtils.equals(mWalletList.get(i).getName(), getString(R.string.mine_wallet_electronic))) {
                    holder.getTvCount().setText(String.valueOf(balance));
                }
            }
        }
    }

    /**
     * 修改收益界面的界面数据
     */
    @Override
    public void updateIncome(IncomeBean incomeBean) {
        // The income is kept for jumpSettings, and the raw real-name state (1, 2 or other) is kept
        // for the switches in bindBeldeliaResult and jumpJktpay. The global flags become true only
        // when the server value is exactly 1.
        mIncomeBean = incomeBean;
        mIfRealName = incomeBean.getIfRealName();
        MemberConstant.sIfRealName = mIfRealName == 1;
        MemberConstant.sIfBindBank = incomeBean.getIfBindBank() == 1 ? true : false;
        mOperatorPhone = incomeBean.getIdentifyPhone();
        mOperatorCard = incomeBean.getIDCard();
        // The total shown is the total that includes the bucket income.
        mIftvTotalIncome.setText(CommonUtils.fen2yuan(incomeBean.getTotalEarningIncludeBucket()));
        // Each visible cell is matched by name. Recharge, fetch-water, bucket and order amounts go
        // through CommonUtils.fen2yuan, while the remaining amounts are printed with
        // String.valueOf as received.
        for (int i = 0; i < mIncomeList.size(); i++) {
            RecyclerView.ViewHolder viewHolder = mRvMineIncome.findViewHolderForAdapterPosition(i);
            if (viewHolder != null && viewHolder instanceof MineRvAdapter.ViewHolder) {
                MineRvAdapter.ViewHolder holder = (MineRvAdapter.ViewHolder) viewHolder;
                if (TextUtils.equals(mIncomeList.get(i).getName(), getString(R.string.mine_income_maker_fund))) {
                    holder.getTvCount().setText(String.valueOf(incomeBean.getChuangKeIncome()));//创客基金收益
                } else if (TextUtils.equals(mIncomeList.get(i).getName(), getString(R.string.mine_income_recharge))) {
                    holder.getTvCount().setText(CommonUtils.fen2yuan(incomeBean.getRechargeRebateAmount()));//充值返点
                } else if (TextUtils.equals(mIncomeList.get(i).getName(), getString(R.string.mine_income_fetch_water))) {
                    holder.getTvCount().setText(CommonUtils.fen2yuan(incomeBean.getFetchRebateAmount()));//取水返点
                } else if (TextUtils.equals(mIncomeList.get(i).getName(), getString(R.string.mine_income_bucket_subsidy))) {
                    holder.getTvCount().setText(CommonUtils.fen2yuan(incomeBean.getBucketRebateAmount()));//桶补贴
                } else if (TextUtils.equals(mIncomeList.get(i).getName(), getString(R.string.mine_income_order_commission))) {
                    holder.getTvCount().setText(CommonUtils.fen2yuan(incomeBean.getCustomEarning()));//订单提成
                } else if (TextUtils.equals(mIncomeList.get(i).getName(), getString(R.string.mine_income_ynt_commission))) {
                    holder.getTvCount().setText(String.valueOf(incomeBean.getYuNongIncome()));//云农通提成
                } else if (TextUtils.equals(mIncomeList.get(i).getName(), getString(R.string.mine_income_shung_commission))) {
                    holder.getTvCount().setText(String.valueOf(incomeBean.getShunGuangIncome()));//顺广佣金
                } else if (TextUtils.equals(mIncomeList.get(i).getName(), getString(R.string.mine_income_appliances))) {
                    holder.getTvCount().setText(String.valueOf(incomeBean.getJiaDianIncome()));// 订阅家电
                } else if (TextUtils.equals(mIncomeList.get(i).getName(), getString(R.string.mine_income_other))) {
                    holder.getTvCount().setText(String.valueOf(incomeBean.getOtherIncome()));//其他
                }
            }
        }
    }

    /**
     * 提示绑定或重新绑定或开通快捷通账号
     */
    private void bindBeldeliaResult() {
        // Both buttons branch on mIfRealName. A value of 1 goes on (accept opens quick register,
        // reject opens the authorisation page), 2 shows an under-review message, and anything
        // else, including the default 0 before income has loaded, asks for real-name verification.
        DialogOpenBeldelia dialog = DialogOpenBeldelia.getInstance();
        dialog.setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onAccept() {/*立即绑定*/
                switch (mIfRealName) {
                    case 1:
                        // 已实名认证, 进入快速注册
                        startActivity(new Intent(getContext(), KjtQuickRegisterActivity.class)
                                .putExtra("operatorName", mOperatorName)
                                .putExtra("operatorPhone", mOperatorPhone)
                                .putExtra("operatorCard", mOperatorCard));
                        break;
                    case 2:
                        showMessage("实名认证审核中");
                        break;
                    case 0:
                    default:
                        showRealNameAuthDialog();
                        break;
                }
            }

            @Override
            public void onReject() {/*跳过*/
                switch (mIfRealName) {
                    case 1:
                        // 已实名认证, 跳转至快捷通授权页面
                        KjtUtils.jumpBeldeliaAuth(getContext());
                        break;
                    case 2:
                        showMessage("实名认证审核中");
                        break;
                    case 0:
                    default:
                        showRealNameAuthDialog();
                        break;
                }
            }
        });
        // The dialog is shown through this fragment's FragmentManager.
        DialogManager.displayDialog(dialog, getFragmentManager());
    }

    /**
     * 关于我们
     */
    private void jumpAboutUs() {
        startActivity(new Intent(getContext(), AboutUsActivity.class));
    }

    /**
     * 跳转至快捷通钱包
     */
    private void jumpJktpay() {
        // Non-operators pass the login check but nothing happens, because the whole flow sits
        // inside the isOperator test.
        PermissionManger.Companion.isLogined(() -> {
            if (MemberConstant.isOperator()) {
                // mIfRealName is only set by updateIncome, so until income has loaded this always
                // falls to the real-name dialog.
                switch (mIfRealName) {
                    case 1:
                        // 已实名认证, 查询是否绑定快捷通
                        queryBeldelia();
                        break;
                    case 2:
                        showMessage("实名认证审核中，请耐心等待！");
                        break;
                    case 0:
                    default:
                        showRealNameAuthDialog();
                        break;
                }
            }
        });
    }

    /**
     * 查询该水站是否绑定快捷通
     */
    private void queryBeldelia() {
        // The bind query's subscription is tracked with addDisposable. An empty express token
        // means the account is not linked yet and opens authorisation; a non-empty token opens the
        // wallet with that token.
        addDisposable(KjtUtils.queryIsBindBeldelia(new RrsDisposableSubscriber<CustomResult<BeldeliaInfoBean>>() {
            @Override
            protected void doSuccess(CustomResult<BeldeliaInfoBean> payInfoBeanCustomResult) {
                BeldeliaInfoBean infoBean = payInfoBeanCustomResult.getData();
                String expressToken = infoBean.getExpressToken();
                if (TextUtils.isEmpty(expressToken)) {
                    jumpBeldeliaAuth();
                } else {
                    jumpBeldeliaWallet(expressToken);
                }
            }
        }));
    }

    /**
     * 显示实名认证对话框
     */
    private void showRealNameAuthDialog() {
        DialogRealNameAuth dialog = DialogRealNameAuth.getInstance();
        // Either click on the dialog opens CertificationActivity; the click argument is not read.
        dialog.setOnClickListener(o -> startActivity(new Intent(getContext(), CertificationActivity.class)));
        DialogManager.displayDialog(dialog, getFragmentManager());
    }

    /**
     * 跳转至快捷通授权页面
     */
    private void jumpBeldeliaAuth() {
        KjtUtils.jumpBeldeliaAuth(getContext());
    }

    /**
     * 跳转至快捷通钱包页面
     *
     * @param expressToken
     */
    private void jumpBeldeliaWallet(String expressToken) {
        KjtUtils.jumpBeldeliaWallet(getContext(), expressToken);
    }

    private void jumpIntegral() {
        // Passes mUrlHead, the last URL given to displayHead, so the points screen shows the same
        // head image as this page.
        PermissionManger.Companion.isLogined(() -> {
            Intent intent = new Intent(mActivity, IntegralActivity.class);
            intent.putExtra("headUrl", mUrlHead);
            launchActivity(intent);
        });
    }

    private void jumpLnGold() {
        // Unlike most jumps this one has no login check; the bundle is handed to the generic URL
        // handler route.
        Bundle bundle = new Bundle();
        bundle.putString("KEY_URL", UrlConstant.URL_GOLD_LN_PRODUCT);
        bundle.putString("KEY_TITLE", "乐农金币");
        bundle.putBoolean("KEY_CLOSE", false);
        bundle.putInt("KEY_APP_FROM", 10);
        ARouter.getInstance().build("/url/urlHandler").with(bundle).navigation();
    }

    private void openCcbPay() {
        // The pay entry opens a router page only after the login check passes.
        PermissionManger.Companion.isLogined(() -> ARouter.getInstance().build("/page/YSLNZF").navigation());
    }

    /**
     * 跳转至推荐赚积分页面
     */
    private void jumpShareFriendsActivity() {
        PermissionManger.Companion.isLogined(() -> ARouter.getInstance().build("/page/YSTJZJFF").navigation());
    }

    RxPermissions mRxPermissions;

    /**
     * 跳转至"在线客服"
     */
    private void jumpCustomerService() {
        PermissionManger.Companion.isLogined(() -> {
            // Below Android M, permissions are granted at install time, so the chat opens
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Created lazily and then reused for later taps.
                if (mRxPermissions == null) {
                    mRxPermissions = new RxPermissions(this);
                }
                // RxPermissions emits true only when all four permissions are granted; if any is
                // refused, the chat is not opened and no message is shown.
                addDisposable(mRxPermissions
                        .request(Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            if (granted) {
                                openXiaoNengTalker();
                            }
                        }));
            } else {
                openXiaoNengTalker();
            }
        });
    }

    private void openXiaoNengTalker() {
        // Starts the chat with the configured setting id; the two trailing arguments are passed as
        // null.
        Ntalker.getBaseInstance().startChat(getContext(), "YOUR_NTALKER_SETTING_ID", null, null);
    }

    /**
     * 收益明细
     *
     * @param type
     */
    private void jumpIncome(int type) {
        // The type value sent is the code chosen in the income grid's click callback: 1, 2 or 4.
        Intent intent = new Intent(getContext(), IncomeTypeActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    private void jumpCommissionIncome() {
        Intent intent = new Intent(getContext(), CommissionActivity.class);
        // Passes the raw real-name state, 0 until updateIncome has run.
        intent.putExtra("realName", mIfRealName);
        startActivity(intent);
    }

    private void jumpMedalWall() {
        startActivity(new Intent(getContext(), MedalsWallActivity.class));
    }

    private void jumpCommission() {
        Intent intent = new Intent(getContext(), WebViewCommonActivity.class);
        intent.putExtra("KEY_TITLE", "我的佣金");
        intent.putExtra("KEY_URL", "http://m.waterstation.example/howToEarnPoints.html");
        startActivity(intent);
    }

    private void jumpLnChoiceness() {
        // Opens the mall personal-centre page after the login check, with the host activity as
        // context.
        PermissionManger.Companion.isLogined(() -> WebViewLeNongActivity.launch(getActivity(), UrlConstant.H5_MALL_PERCENAL_CENTER));
    }

    private void jumpIntegralRulesActivity() {
        // Non-operators return here, so inside the rest of this method isOperator() is always true
        // and the operator rule URL is the one used.
        if (!MemberConstant.isOperator()) {
            return;
        }
        Intent intent = new Intent(getContext(), WebViewCommonActivity.class);
        intent.putExtra("KEY_URL", MemberConstant.isOperator() ? UrlConstant.INTEGRAL_RULE_OPERATOR : UrlConstant.INTEGRAL_RULE);
        intent.putExtra("KEY_TITLE", "积分规则");
        startActivity(intent);
    }

    /**
     * 跳转至"乐享会员"
     */
    private void jumpVip() {
        // VIP goes through the same URL handler route as the gold entry, but only after the login
        // check.
        PermissionManger.Companion.isLogined(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_URL", UrlConstant.VIP_CARD);
            bundle.putString("KEY_TITLE", "乐享会员");
            ARouter.getInstance().build("/url/urlHandler").with(bundle).navigation();
        });
    }

    /**
     * 订阅家电
     */
    private void jumpAppliances() {
        PermissionManger.Companion.isLogined(() -> {
            Intent intent = new Intent(mActivity, WebViewCommonActivity.class);
            Bundle bundle = new Bundle();
            // The URL-encoded old token and target=1 are appended as query parameters to the
            // appliances URL.
            bundle.putString("KEY_URL", UrlConstant.APPLIANCES_URL + "?token=" + MemberConstant.getUrlEncodeOldToken() + "&target=1");
            bundle.putString("KEY_TITLE", getString(R.string.mine_subscribe_services));
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    @Override
    public void showLoading() {
        // Uses the host activity for the progress dialog; hideLoading dismisses it.
        DialogUtils.Companion.showProgressDialog(getActivity(), "上传中, 请稍后...");
    }

    @Override
    public void hideLoading() {
        DialogUtils.Companion.dismissProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        // A null message fails this check and throws instead of showing a toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }


    @Override
    public void launchActivity(Intent intent) {
        // A null Intent fails this check before anything is started.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        getActivity().finish();
    }

    public void onClick(View v) {
        // The settings icon and the head image share one target; ids other than these three are
        // ignored.
        switch (v.getId()) {
            case R.id.iftv_settings:
            case R.id.civ_head:
                jumpSettings();
                break;
            case R.id.tv_login:
                jumpLoginActivity();
                break;
        }
    }


    private void jumpLoginActivity() {
        launchActivity(new Intent(getActivity(), LoginActivity.class));
    }

    private void jumpSettings() {
        // The analytics event is sent only after the login check passes. The bank and phone extras
        // are added only once updateIncome has stored mIncomeBean, so for non-operators they are
        // left out.
        PermissionManger.Companion.isLogined(()->{
            MobclickAgent.onEvent(getActivity(), "mine_settings");
            Intent intent = new Intent(getActivity(), SettingsActivity.class);
            if (mIncomeBean != null) {
                intent.putExtra("ifBindBank", mIncomeBean.getIfBindBank() == 1);
                intent.putExtra("identifyPhone", mIncomeBean.getIdentifyPhone());
            }
            launchActivity(intent);
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * The choice uses headUrl alone; an empty URL shows the default head, anything else loads
     * through Glide with the application context. The URL is also kept in mUrlHead for
     * jumpIntegral.
     */
    public void displayHead(boolean isHeadEmpty, String headUrl) {
        mUrlHead = headUrl;
        Timber.d("mUrlHead = " + mUrlHead);
        if (!TextUtils.isEmpty(mUrlHead)) {
            Glide.with(WEApplication.getContext()).load(mUrlHead).into(mCivHead);
        } else {
            mCivHead.setImageResource(R.drawable.ic_integral_head_default);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateHead(PersonalInfoEvent event) {
        // Loads through Glide bound to this fragment, or falls back to the default head; mUrlHead
        // is not changed here.
        if (!TextUtils.isEmpty(event.getHeadurl())) {
            Glide.with(this).load(event.getHeadurl()).into(mCivHead);
        } else {
            mCivHead.setImageResource(R.drawable.ic_integral_head_default);
        }
    }

    @Override
    public void loginOut() {
        CommonUtils.logout();
    }

    @Override
    public void updateView(RankingResult entity) {
        entity.getInfo();
        // The star value is passed as both level arguments, on a five-star scale; getInfo() is
        // called but its result is not used.
        mRankView.setLevel(entity.getStarNew(), entity.getStarNew(), 5);
    }

    @Override
    public void queryOperatorRankingFailure(RankingResult entity) {
        // A null result shows zero of five stars; otherwise the star value from the failure result
        // is still shown.
        if (entity != null) {
            mRankView.setLevel(entity.getStarNew(), entity.getStarNew(), 5);
        } else {
            mRankView.setLevel(0, 0, 5);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops sticky and normal event delivery so no subscriber touches views after destruction.
        EventBus.getDefault().unregister(this);
        // The two extra injected presenters are destroyed here. Nulling them makes a repeated call
        // skip them, and any later queryPhotovoltaic or queryOperatorInfo call on them would fail.
        if (mIncomPresenter != null) {
            mIncomPresenter.onDestroy();
            mIncomPresenter = null;
        }
        if (mPhotovoltaicPresenter != null) {
            mPhotovoltaicPresenter.onDestroy();
            mPhotovoltaicPresenter = null;
        }
    }
}
