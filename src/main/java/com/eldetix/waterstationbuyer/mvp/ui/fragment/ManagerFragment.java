/*
 * Builds the manager tab screen. setView binds the views, then initData sets up the banner, medal
 * row and tools grid over backing lists, registers with EventBus, and asks the presenter for
 * banner and hot-news data; the results come back through updateBanner and updateHotNews. Sticky
 * EventBus events drive the rest: an OperatorBean for a logged-in user rebuilds tools and medals
 * from MemberConstant flags, and a LocationEvent triggers a page-data query and stores the
 * coordinates that openYnt later sends to the RALMETRA H5 page. Most click handlers are wrapped in
 * PermissionManger login checks, and several also need the dispenser license.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ralmetra.api.RALMETRA;
import com.ralmetra.api.ResponseThirdSDKListener;
import com.ralmetra.api.SDKInitListener;
import com.google.gson.JsonObject;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.GsonSingleton;
import com.eldetix.arcs.util.PermissionUtils;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BannerBean;
import com.eldetix.waterstationbuyer.bean.ConfigBean;
import com.eldetix.waterstationbuyer.bean.HomePageBean;
import com.eldetix.waterstationbuyer.bean.HotNewsBean;
import com.eldetix.waterstationbuyer.bean.MedalBean;
import com.eldetix.waterstationbuyer.bean.OperatorBean;
import com.eldetix.waterstationbuyer.bean.ToolsBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerManagerComponent;
import com.eldetix.waterstationbuyer.di.module.ManagerModule;
import com.eldetix.waterstationbuyer.event.LocationEvent;
import com.eldetix.waterstationbuyer.event.LoginStatusEvent;
import com.eldetix.waterstationbuyer.features.ccb.CcbConstant;
import com.eldetix.waterstationbuyer.features.schools.SchoolFeatureActivity;
import com.eldetix.waterstationbuyer.mvp.contract.ManagerContract;
import com.eldetix.waterstationbuyer.mvp.presenter.CommonPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.ManagerPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ExpressActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.IntegralTaskActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MaintainTypeActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MakeCardAndRechargeActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MedalsWallActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ShunGuangActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.StationManageActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.VerifyLogionActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.VipManageActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewCommonActivity;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.MedalAdapter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.ToolsAdapter;
import com.eldetix.waterstationbuyer.mvp.ui.holder.HomeBannerViewHolder;
import com.eldetix.waterstationbuyer.util.ARouterHandler;
import com.eldetix.waterstationbuyer.util.PermissionManger;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.WEFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dorvaro.JsWebviewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 管家fragment
 */
public class ManagerFragment extends WEFragment<ManagerPresenter>
        implements ManagerContract.View {

    /**
     * View references bound in setView; they stay null until it runs, and initData and setListener
     * depend on them.
     */
    private ConvenientBanner mBanner;
    private RecyclerView mRvMedal;
    private ImageView mIvManagerCcbYnt;
    private ImageView mIvManagerExpress;
    private ImageView mIvMission;
    private LinearLayout mLlMissionIntegral;
    private LinearLayout mLlMissionMonth;
    private TextView mTvMakeCard;
    private TextView mTvRechargeCard;
    private TextView mTvRepairs;
    private TextView mTvVipManager;
    private TextView mTvStationManager;
    private ImageView mIvManagerHistudy;
    private RecyclerView mRvTools;
    private MarqueeView mMvHotNews;

    /**
     * Set only when the host is a MainActivity, otherwise it stays null; it is passed as the
     * context for analytics events and for most intents.
     */
    private MainActivity mActivity;


    /**
     * The same list instance is handed to the banner in initBanner, so refreshBanner changes it in
     * place instead of replacing it; the banner sees the change after notifyDataSetChanged.
     */
    List<BannerBean.AppImageListBean> mBannerList;

    private MedalAdapter mMedalAdapter;
    /**
     * Backing list owned by mMedalAdapter; refreshMedals clears and refills it in place.
     */
    private List<MedalBean>  mMedalList;

    private ToolsAdapter mToolsAdapter;

    /**
     * Backing list owned by mToolsAdapter; refreshTools clears and refills it in place.
     */
    private List<ToolsBean> mToolsList;
    private List<String> toolsNameList;
    /**
     * Column count of the tools grid, so tools wrap every five items; seven tools, for example,
     * lay out as a row of five and a row of two.
     */
    private int spanCount = 5;

    /**
     * Created directly in initData rather than injected, and used only by queryLoginInfo.
     */
    private CommonPresenter commonPresenter;

    private OperatorBean mOperatorBean;



    /**
     * Created lazily on the first tap of the bank entry in jumpCcbYnt, then reused for later
     * permission requests.
     */
    private RxPermissions mRxPermissions;
    /**
     * Location values copied from the latest LocationEvent; they stay null until one is received
     * and are read by openYnt.
     */
    private String longtitude;
    private String latitude;
    private String address;

    /**
     * A new fragment is returned on every call, so no fields or adapters are shared between hosts.
     */
    public static ManagerFragment getInstance() {
        return new ManagerFragment();
    }


    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Dagger injects mPresenter here; ManagerModule receives this fragment as the contract
        // view the presenter reports back to.
        DaggerManagerComponent.builder()
                .appComponent(appComponent)
                .managerModule(new ManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return  R.layout.layout_manager;
    }

    @Override
    protected void setView(View view) {
        // The base class setup runs first, then each view is looked up by id in the inflated
        // layout.
        super.setView(view);
        mBanner = view.findViewById(R.id.banner);
        mRvMedal =  view.findViewById(R.id.rv_medal);
        mIvManagerCcbYnt =  view.findViewById(R.id.iv_manager_ccb_ynt);
        mIvManagerExpress =  view.findViewById(R.id.iv_manager_express);
        mIvMission =  view.findViewById(R.id.iv_mission);
        mLlMissionIntegral =  view.findViewById(R.id.ll_mission_integral);
        mLlMissionMonth =  view.findViewById(R.id.ll_mission_month);
        mTvMakeCard =  view.findViewById(R.id.tv_make_card);
        mTvRechargeCard =  view.findViewById(R.id.tv_recharge_card);
        mTvRepairs =  view.findViewById(R.id.tv_repairs);
        mTvVipManager =  view.findViewById(R.id.tv_vip_manager);
        mTvStationManager =  view.findViewById(R.id.tv_station_manager);
        mIvManagerHistudy =  view.findViewById(R.id.iv_manager_histudy);
        mRvTools =  view.findViewById(R.id.rv_tools);
        mMvHotNews =  view.findViewById(R.id.mv_hot_news);
    }

    @Override
    protected void initData() {
        // The order matters: the banner and both recycler views must hold their lists and adapters
        // before EventBus registration.
        commonPresenter = new CommonPresenter();
        initBanner();
        initMedalRecycleview();
        initToolsRecyclerView();
        // Sticky OperatorBean events can be delivered as soon as registration happens, and
        // getOperatorBean then calls refreshTools and refreshMedals, so the lists and adapters
        // must already exist.
        EventBus.getDefault().register(this);
        // These are asynchronous requests; the presenter answers through updateBanner and
        // updateHotNews.
        queryBannerData();
        queryHotNews();

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // mActivity is assigned only for a MainActivity host; any other host leaves it null.
        if(activity instanceof  MainActivity)
        mActivity = (MainActivity) activity;
    }


    @Override
    protected void setListener() {
        //ccb银能通
        singleClick(mIvManagerCcbYnt, view -> jumpCcbYnt());
        //快递相关业务
        singleClick(mIvManagerExpress, view -> jumpExpress());
        //任务
        singleClick(mIvMission, view -> jumpMission());
        //积分任务
        singleClick(mLlMissionIntegral, view -> jumpMissionIntegral());
        //月任务
        singleClick(mLlMissionMonth, view -> jumpMissionMonth());
        //制卡
        singleClick(mTvMakeCard, view -> jumpMakeCard());
        //充值
        singleClick(mTvRechargeCard, view -> jumpRechargeCard());
        //报修
        singleClick(mTvRepairs, view -> jumpRepairs());
        //会员管理
        singleClick(mTvVipManager, view -> jumpVipManager());
        //设备管理
        singleClick(mTvStationManager, view -> jumpStationManager());
        //校园
        singleClick(mIvManagerHistudy, view -> jumpHistudy());
        
        //banner轮播图点击事件
        mBanner.setOnItemClickListener(position -> {
        // A tap is logged first and then routed by the item's open URL. An empty URL does nothing.
        // A URL starting with "rrsjk" is passed to ARouterHandler as an in-app route. Anything
        // else opens in the common web view with the page's own title. The placeholder item built
        // in refreshBanner sets no open URL.
        MobclickAgent.onEvent(mActivity,"home_advertising");
        String openUrl = mBannerList.get(position).getOpenUrl();
        if (TextUtils.isEmpty(openUrl)) {
            return;
        }
            if (openUrl.startsWith("rrsjk")) {
                ARouterHandler.Companion.handleUrl(openUrl,mActivity);
                return;
            }

        WebViewCommonActivity.launchWithH5Title(getActivity(), openUrl);
    });
    }


    @Override
    public void onStart() {
        super.onStart();
        //开始滚动
        mMvHotNews.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        //停止滚动
        mMvHotNews.stopFlipping();
    }

    /**
     * 监听操作员信息
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getOperatorBean(OperatorBean m) {
        // Events for a logged-out operator are ignored, so the previous operator and the lists
        // built from it remain as they were.
        if (m.isLogin()) {
            mOperatorBean = m;
            // Both lists are derived from MemberConstant flags, so they are rebuilt on each login
            // event to pick up the new operator's licenses.
            refreshTools();
            refreshMedals();
        }
    }

    private void initBanner() {
        mBannerList = new ArrayList<>();
        // The banner is given a holder factory and the list, which is still empty at this point;
        // pages appear after refreshBanner fills it.
        mBanner.setPageIndicatorAlign(
                ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPages(() -> new HomeBannerViewHolder(), mBannerList)
                .setPageIndicator(new int[]{R.drawable.shape_indicator_dot,
                        R.drawable.shape_indicator_semicircle});
    }

    private void refreshBanner(List<BannerBean.AppImageListBean> list) {
        // A non-empty result replaces the current items. A null or empty result keeps what is
        // already shown, and only when nothing is shown yet does it insert one placeholder image
        // of type 1. For example, an empty first load gives one placeholder, a later load of three
        // items replaces it with three, and an empty load after that keeps those three.
        if (list != null && list.size() > 0) {
            mBannerList.clear();
            mBannerList.addAll(list);
        }else {
            if (!(mBannerList.size() > 0)){
                BannerBean.AppImageListBean a = new BannerBean.AppImageListBean();
                a.setImageUrl("http://img.cdn.example/file/58f6cd5a45ce55d1012b73a1.png");
                a.setType(1);
                mBannerList.clear();
                mBannerList.add(a);
            }
        }
        // Auto-scrolling restarts with a 3000 ms (three-second) interval on every refresh.
        mBanner.startTurning(3000);
        mBanner.notifyDataSetChanged();
    }

    /**
     * 初始化徽章的recycleview
     */
    private void initMedalRecycleview() {
        // Medals scroll horizontally in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        mMedalList = new ArrayList<>();

        mMedalAdapter = new MedalAdapter(mMedalList, R.layout.item_manager_medal);
        mRvMedal.setLayoutManager(layoutManager);
        mRvMedal.setAdapter(mMedalAdapter);
        // Tapping any medal opens the medals wall; the tapped bean is not used.
        mMedalAdapter.setCustomCallback(bean -> launchActivity(new Intent(getContext(), MedalsWallActivity.class)));
        // Fills the row from the current flags right away, before any operator event arrives.
        refreshMedals();
    }

    /**
     * 刷新徽章
     */
    private void refreshMedals() {
        mMedalList.clear();
        // Names and flags are paired by index, so the order of the manager_medals array must match
        // the order of the six flags. The i-th name is lit by the i-th flag, and an array with
        // more than six names would make haveList.get throw.
        List<String> stringList = Arrays.asList(getResources().getStringArray(R.array.manager_medals));
        List<Boolean> haveList = Arrays.asList(
                MemberConstant.getHasLicenseDispenser(),
                MemberConstant.getHasLicenseMicroShop(),
                MemberConstant.getHasLicenseServer(),
                MemberConstant.getHasLicenseBase(),
                MemberConstant.getHasLicenseYnt(),
            MemberConstant.getHasLicenseExperienceShop());
        for (int i = 0; i < stringList.size(); i++) {
            MedalBean medals = new MedalBean();
            medals.setName(stringList.get(i));
            medals.setLight(haveList.get(i));
            mMedalList.add(medals);
        }
        mMedalAdapter.notifyDataSetChanged();
    }


    /**
     * 初始化常用工具列表
     */
    private void initToolsRecyclerView() {
        // Grid with spanCount columns.
        GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
        mToolsList = new ArrayList<>();
        mToolsAdapter = new ToolsAdapter(mToolsList, R.layout.item_manager_tools);
        mRvTools.setLayoutManager(manager);
        mRvTools.setAdapter(mToolsAdapter);
        mToolsAdapter.setCustomCallback(bean -> {
            // Tools are dispatched by comparing the display name with string resources, so the
            // manager_tools_names entries must equal these strings exactly. A tool that matches
            // none of them does nothing when tapped.
            if (TextUtils.equals(bean.getName(), getString(R.string.manager_tool_group_loan))){
                jumpLoan();
            }else if (TextUtils.equals(bean.getName(), getString(R.string.manager_tool_group_purchase))){
                jumpCommunityShop();
            }else if (TextUtils.equals(bean.getName(), getString(R.string.manager_tool_group_appliances))){
                jumpShungAppliances();
            }else if (TextUtils.equals(bean.getName(),  getString(R.string.manager_tool_ewallet_recharge))){
                jumpEWalletRecharge();
            }
        });
        // Builds the initial grid before any operator event arrives.
        refreshTools();
    }


    private void refreshTools() {
        mToolsList.clear();
        // Names and the icons in manager_tools_icons are paired by index, so both arrays must list
        // tools in the same order.
        List<String> stringList = Arrays.asList(getResources().getStringArray(R.array.manager_tools_names));
        TypedArray array = getResources().obtainTypedArray(R.array.manager_tools_icons);
        for (int i = 0; i < stringList.size(); i++) {
            // The e-wallet recharge tool is kept only when sWalletRechargeDisplay is 1, and every
            // other tool is always kept. With five names and the flag at 0, four tools result. The
            // icon is still read at the original index i, so the remaining icons stay aligned with
            // their names.
            if (MemberConstant.sWalletRechargeDisplay == 1 || !TextUtils.equals(stringList.get(i), getString(R.string.manager_tool_ewallet_recharge))){
                mToolsList.add(new ToolsBean(stringList.get(i), getResources().getDrawable(array.getResourceId(i, 0))));
            }
        }
        // The TypedArray is released only after the loop, because each pass reads an icon id from
        // it.
        array.recycle();
        mToolsAdapter.notifyDataSetChanged();
    }
    
    
    /**
     * 请求轮播图数据
     */
    private void queryBannerData() {
        mPresenter.queryBannerData();
    }


    @Override
    public void updateBanner(List<BannerBean.AppImageListBean> list) {
        // Delegates to refreshBanner, which handles an empty or null result.
        refreshBanner(list);
    }
    
    
    /**
     * 请求热点新闻
     */
    private void queryHotNews() {
        mPresenter.queryHotNews();
    }


    @Override
    public void updateHotNews(List<HotNewsBean.BulletinListBean> list) {
        // Only the titles go to the marquee. The click listener keeps the original list, so a
        // clicked position maps back to the same bulletin's open URL.
        List<String> infoList = new ArrayList<>();
        for (HotNewsBean.BulletinListBean n : list) {
            infoList.add(n.getTitle());
        }
        mMvHotNews.startWithList(infoList);
        //监听热点新闻点击事件
        mMvHotNews.setOnItemClickListener((position, textView) -> {
            // Opening a bulletin requires login; the analytics event and the web view launch both
            // run inside the login callback.
            PermissionManger.Companion.isLogined(() -> {
                MobclickAgent.onEvent(mActivity,"home_rrs_express");
                WebViewCommonActivity.launchWithTitle(getActivity(), list.get(position).getOpenUrl(), "管家快报");
            });
        });
    }


    /**
     * 查询登录信息
     */
    private void queryLoginInfo() {
        // The request is sent only while MemberConstant reports a logged-in user, and the returned
        // disposable is handed to addDisposable.
        if (MemberConstant.sIsLogin){
            addDisposable(commonPresenter.queryLoginInfo());
        }
    }

    /**
     * 校园
     */
    private void jumpHistudy() {
        // The analytics event is logged before the login check, so it is recorded even when the
        // user is not logged in.
        MobclickAgent.onEvent(mActivity,"home_school");
        PermissionManger.Companion.isLogined(() -> launchActivity(new Intent(mActivity, SchoolFeatureActivity.class)));
    }

    /**
     * 设备管理
     */
    private void jumpStationManager() {


        // The license is checked before login, so a user without the dispenser license gets the
        // denial message and no login prompt.
        if (!MemberConstant.getHasLicenseDispenser()) {
            showMessage(R.string.prompt_dispenser_permission_denied);
            return;
        }
        MobclickAgent.onEvent(mActivity,"home_station_manage");
        PermissionManger.Companion.isLogined(() -> launchActivity(new Intent(mActivity, StationManageActivity.class)));
    }

    /**
     * 会员管理
     */
    private void jumpVipManager() {
        // Same license gate as station management, checked before login.
        if (!MemberConstant.getHasLicenseDispenser()) {
            showMessage(R.string.prompt_dispenser_permission_denied);
            return;
        }
        MobclickAgent.onEvent(mActivity,"home_vip_manage");
        PermissionManger.Companion.isLogined(() -> launchActivity(new Intent(mActivity, VipManageActivity.class)));
    }

    /**
     * 报修
     */
    private void jumpRepairs() {
        // Same license gate, checked before login; this entry logs no analytics event.
        if (!MemberConstant.getHasLicenseDispenser()) {
            showMessage(R.string.prompt_dispenser_permission_denied);
            return;
        }
        PermissionManger.Companion.isLogined(() -> launchActivity(new Intent(mActivity, MaintainTypeActivity.class)));
    }

    /**
     * 充值
     */
    private void jumpRechargeCard() {
        // Here login is checked first and the license inside the callback, the reverse of the
        // station and member entries.
        PermissionManger.Companion.isLogined(() -> {
            if (!MemberConstant.getHasLicenseDispenser()) {
                showMessage(R.string.prompt_dispenser_permission_denied);
                return;
            }
            MobclickAgent.onEvent(mActivity,"home_recharge");
            Intent intent = new Intent(mActivity, MakeCardAndRechargeActivity.class);
            // The false flag opens the shared card activity in recharge mode; jumpMakeCard opens
            // the same activity with true through actionStart.
            intent.putExtra("isMakeCard", false);
            launchActivity(intent);
        });
    }

    /**
     * 制卡
     */
    private void jumpMakeCard() {
        PermissionManger.Companion.isLogined(() -> {
            if (!MemberConstant.getHasLicenseDispenser()) {
                showMessage(R.string.prompt_dispenser_permission_denied);
                return;
            }
            MobclickAgent.onEvent(mActivity,"home_make_card");
            // Goes through the activity's actionStart helper with true for card-making mode,
            // instead of building the intent here.
            MakeCardAndRechargeActivity.actionStart(getActivity(), true);
        });
    }

    /**
     * 任务
     */
    private void jumpMission() {

        // Only shows the under-construction prompt; no login check and no navigation.
        showMessage(R.string.prompt_building);
    }

    /**
     * 积分任务
     */
    private void jumpMissionIntegral() {
        PermissionManger.Companion.isLogined(() -> launchActivity(new Intent(getContext(), IntegralTaskActivity.class)));
    }

    /**
     * 月任务
     */
    private void jumpMissionMonth() {
        // Shows the under-construction prompt and runs the login check without navigating
        // anywhere.
        showMessage(R.string.prompt_building);
        PermissionManger.Companion.isLogined(() -> {
        });
    }

    /**
     * 社区小商店
     */
    private void jumpCommunityShop() {
        PermissionManger.Companion.isLogined(() -> {
            // Opens the community shop URL with the extra true flag of launchWithH5Title.
            String url = UrlConstant.COMMUNITY_SHOP;
            WebViewCommonActivity.launchWithH5Title(getActivity(), url,true);
        });
    }

    //顺光
    private void jumpShungAppliances() {
        PermissionManger.Companion.isLogined(() -> {
            // Reads the user-center access token saved in preferences. An empty token routes to
            // VerifyLogionActivity and a stored token routes to ShunGuangActivity. The intent is
            // started with startActivity directly rather than launchActivity.
            String accessToken = SPUtils.Companion.get(getContext(), "USER_CENTER_ACCESS_TOKEN_KEY", "").toString();
            Intent intent = new Intent();
            if (TextUtils.isEmpty(accessToken)){
                intent.setClass(mActivity, VerifyLogionActivity.class);
            }else {
                intent.setClass(mActivity, ShunGuangActivity.class);
            }
            startActivity(intent);
        });
    }


    /**
     * 电子钱包充值
     */
    private void jumpEWalletRecharge() {
        PermissionManger.Companion.isLogined(() -> {
            // Opens the fixed e-wallet recharge URL with the same extra true flag as the community
            // shop.
            String url = UrlConstant.E_WALLET_RECHARGE;
                WebViewCommonActivity.launchWithH5Title(getActivity(), url,true);
        });

    }

    /**
     *小微贷款
     */
    private void jumpLoan() {

        PermissionManger.Companion.isLogined(() -> {
            // A loan config cached as JSON under "xsgj_small_loan" supplies the URL. When nothing
            // is cached, parsing is skipped and the built-in default URL is used.
            String XsgjSmallLoanConfig = (String) SPUtils.Companion.get(getContext(), "xsgj_small_loan", "");
            ConfigBean.DataBean data = TextUtils.isEmpty(XsgjSmallLoanConfig) ? null : GsonSingleton.getInstance().fromJson(XsgjSmallLoanConfig, ConfigBean.DataBean.class);
            String url = data != null ? data.getUrl() : "https://www.haiercash.com:15006/lenong2hf/#!/adPage.html";
            Intent intent = new Intent(getContext(), JsWebviewActivity.class);
            // Makes sure the URL ends with "?" before the query is appended. For example, "a/b"
            // becomes "a/b?channelNo=E1&userId=<mobile>&userType=1", while "a/b?" gets the same
            // query with no second "?".
            String loanUrl = !url.endsWith("?")
                    ? url + "?"
                    : url ;
            loanUrl = loanUrl+"channelNo=E1"+"&userId="+MemberConstant.getMobile()+"&userType="+"1";
            Timber.d("loanUrl:" + loanUrl);
            intent.putExtra("KEY_URL", loanUrl);
            // The web view title is the same string the tools grid uses to dispatch the loan
            // entry.
            intent.putExtra("KEY_TITLE", getString(R.string.manager_tool_group_loan));
            launchActivity(intent);
        });
    }

    /**
     * 快递点跳转相关业务入口
     */
    private void jumpExpress() {
        PermissionManger.Companion.isLogined(() -> {
            // When no express URL is cached, the native ExpressActivity opens. Otherwise the token
            // and the fixed adcode 370212 are appended: both "x" and "x?" become
            // "x?token=T&adcode=370212".
            String xsgjExpress = (String) SPUtils.Companion.get(getContext(), "xsgj_express", "");
            if (TextUtils.isEmpty(xsgjExpress)) {
                launchActivity(new Intent(mActivity, ExpressActivity.class));
            } else {
                String url = xsgjExpress + (xsgjExpress.endsWith("?") ? "token=" : "?token=") + MemberConstant.getUrlEncodeOldToken() + "&adcode=" + "370212";

                WebViewCommonActivity.launchWithTitle(getActivity(), url, getString(R.string
                .manager_service_send_express));
            }
        });
    }

    /**
     * ccb银能通
     */
    private void jumpCcbYnt() {
        PermissionManger.Companion.isLogined(() -> {
            // The RxPermissions instance is created on the first tap only and kept in
            // mRxPermissions for later taps.
            if (mRxPermissions == null) {
                mRxPermissions = new RxPermissions(this);
            }
            // Camera permission gates the bank SDK: a grant starts initRalmeTra, and a denial
            // shows the camera-permission message.
            PermissionUtils.INSTANCE.launchCamera(this::initRalmeTra,
                    () -> showMessage(getString(R.string.camera_permissions)), mRxPermissions);
        });
    }

    private void initRalmeTra() {
        // The SDK is initialised with fixed configuration strings on every grant. Success opens
        // the H5 entry, failure shows the returned text, and third-party SDK callbacks are
        // ignored.
        RALMETRA.instance().initSDK(getActivity(), "YOUR_CCB_APP_ID", "http://api.waterstation" +
                ".example/api/1/water/withOutToken/getCCBAppKey", "MIIBIjANBgkqhkiG9w0COEXMJKNVFA1AKNFFZpCNTURGvFhh4bGKQP4Zhyj2DO1/yX8ekM5QykhEJcRL3w/E2mUfkoiZgAgRz1r0f17I4fNJ/SdPtZkubzHCUTLaIPRKASeJyDAsXSfhWHf+AHjpL4FOgO3mjD0YV991SSKSaZiJBJdxFFlHhBXK7hRl3MZJ+UdrX7j4hHi1X+QTNOCrA+694TJikTtCBabGFa6jDhhEnlyjqM5qDgUuI9y6gT2Xbyqv1rnhxjBhskwe1h2WXKJ56HRlUJKdkY6ccqbEC/lx2vnjF37G4X6GU1cnWU8RMXwjhDk9b0F90rg31/hlFvUpgZ5bGBf9iEuDHN62NKV5njpby7VsQ5quKOCb0054drRJRRDJ", "https://open.ccb.com/api/andriod/", "MIIBIjANBgkqhkiG9w0VBVSSISRPHU0OZIJOVcQCNDLTpW8hHhH+LEt9uTNbqZM0nzRMwDuWSRXKiclloZxYrE60CtBLeu615IGoI3/ogA7V7OD2yQz4kBeJNF+SByd4o7zaNpbcchhz5I90CGJsHIE3LAC6js7ZoNN+zr9F6NAJFawl9vYYbnMxeQVG17HTAB5FlMt4F1FAtXE1sL3bAe+8aFkOVTfk/pPLsTfNUbeMRHf6RDQEDWSGEGhvGHWwEou9OI5AllPhw5RGveE21MisyPSrQytoEQCZvIduxvWkaR3q5nV2qOZ4oM4JBaXgX0ZfTuA35JcuAb1OjJyed9FD61xtp3ZwSLicJT9AUJqIdRmXHTHGE/qpGZTGn/bA1RCNDNFW", new SDKInitListener() {
            @Override
            public void onSuccess(String jsonStr) {
                // The H5 page is opened only after initialisation succeeds.
                openYnt();
            }

            @Override
            public void invokeOtherSDKWithHandle(String s, String s1, ResponseThirdSDKListener responseThirdSDKListener) {

            }

            @Override
            public void onFailed(String res) {
                // The failure text from the SDK is shown to the user as is.
                showMessage(res);
            }
        });
    }

    /**
     * 接收位置
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveLocation(
            LocationEvent event) {
        // Each location event, including the sticky one delivered at registration, requests page
        // data and then overwrites the stored longitude, latitude and address.
        mPresenter.queryManagerPageData();
        this.longtitude = event.getLongitude();
        this.latitude = event.getLatitude();
        this.address = event.getAddress();
    }

    @Override
    public void updateData(HomePageBean bean) {
        // Only the send-package value from the page data is used; it is copied into
        // MemberConstant.
        MemberConstant.setSendPackage(bean.getSendPackage());
    }


    private void openYnt() {
        Map<String, String> params = new HashMap<>();
        // The member id for the bank SDK goes in as userId. The stored location is packed into a
        // JSON string under "GPS"; if no LocationEvent has arrived, those three values are null.
        params.put("userId", CcbConstant.Companion.getMemberIdForCcb());
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("longitude", longtitude);
        jsonObject.addProperty("latitude", latitude);
        jsonObject.addProperty("address", address);
        params.put("GPS", jsonObject.toString());
        // Opens the SDK's H5 activity with the service name "YNTInclsvFnSvc", the "Main" entry and
        // the parameters above.
        RALMETRA.instance().intoH5Activity(getActivity(), "YNTInclsvFnSvc", "Main", params, "");
    }

    @Override
    public void setData(Object o) {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateLoginStatus(LoginStatusEvent event) {

    }


    @Override
    public void showLoading() {
        // Shows the progress dialog with a loading message; hideLoading dismisses it.
        DialogUtils.Companion.showProgressDialog(getContext(), "加载中。。。");
    }

    @Override
    public void hideLoading() {
        DialogUtils.Companion.dismissProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Rejects a null intent; every launch goes through UiUtils rather than this fragment's own
        // context.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus here, pairing with the registration in initData so sticky
        // events are not delivered to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    public void killMyself() {
    }
}
