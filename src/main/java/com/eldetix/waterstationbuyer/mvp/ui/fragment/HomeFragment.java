/*
 * Runs the home tab. Dagger injects the home, map and version-check presenters. setView finds the
 * views, initData binds each adapter to a list this fragment owns and sends every home query, and
 * the presenters answer through the HomeContract and CheckVersionContract callbacks, which refill
 * those lists in place and notify. Article paging lives in shared fields: selectArticleTab resets
 * the type, page and list, the more button raises the page, and updateArticles appends and decides
 * whether more remain. Scroll position, location, login events and the unread count drive the
 * title bar.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.xiaoneng.uiapi.Ntalker;

import com.amap.api.location.AMapLocationListener;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.dialog.DialogManager;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.PermissionUtils;
import com.eldetix.arcs.util.StatusBarUtil;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.ApkVersionBean;
import com.eldetix.waterstationbuyer.bean.ArticleBean;
import com.eldetix.waterstationbuyer.bean.ArticleTabBean;
import com.eldetix.waterstationbuyer.bean.BannerBean;
import com.eldetix.waterstationbuyer.bean.BeautifulLifeBean;
import com.eldetix.waterstationbuyer.bean.CustomizationBean;
import com.eldetix.waterstationbuyer.bean.HotNewsBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerHomeComponent;
import com.eldetix.waterstationbuyer.di.module.CheckVersionModule;
import com.eldetix.waterstationbuyer.di.module.HomeModule;
import com.eldetix.waterstationbuyer.dialog.DialogUpdateApp;
import com.eldetix.waterstationbuyer.event.LocationEvent;
import com.eldetix.waterstationbuyer.event.LoginStatusEvent;
import com.eldetix.waterstationbuyer.features.schools.SchoolFeatureActivity;
import com.eldetix.waterstationbuyer.mvp.contract.CheckVersionContract;
import com.eldetix.waterstationbuyer.mvp.contract.HomeContract;
import com.eldetix.waterstationbuyer.mvp.presenter.CheckVersionPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.HomePresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.MapPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BindPhotovoltaicActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.HealthWaterStationActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.InsuranceActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.IntegralActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MessageAndTaskActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MineActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MyCardActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.PhotovoltaicActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.RegionActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WaterStationMapActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewCommonActivity;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.BeautifulLifeAdapter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.CustomizationAdapter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.FuncPagerAdapter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.HomeAdapter;
import com.eldetix.waterstationbuyer.mvp.ui.holder.HomeBannerViewHolder;
import com.eldetix.waterstationbuyer.util.ARouterHandler;
import com.eldetix.waterstationbuyer.util.PermissionManger;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.WEFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 * <p>
 * From top to bottom: a title bar (city, search hint, sign-in, messages with an unread badge)
 * that turns opaque while the page scrolls, the banner, the function pages, the hot news
 * marquee, live programme and video doctor entries, the customised services, the articles by tab
 * with paging, and the "beautiful life" article groups. The version check runs once when the
 * page is first created.
 */
public class HomeFragment extends WEFragment<HomePresenter> implements HomeContract.View, CheckVersionContract.View {
    /**
     * 选择城市请求码
     */
    private static final int REQUEST_REGION = 1001;
    /**
     * 首页banner
     */
    private static final String BANNER_TYPE_HOME = "1";
    /**
     * 文章每页条数, the same size the presenter asks for
     */
    private static final int ARTICLE_PAGE_SIZE = 10;

    /**
     * Injected in setupFragmentComponent. It locates the user for the city label and the shared
     * LocationEvent, and is stopped after the first good fix and again in onDestroy.
     */
    @Inject
    MapPresenter mMapPresenter;
    /**
     * Asked once in initData; its answer arrives in handleUpdateVersion.
     */
    @Inject
    CheckVersionPresenter mCheckVersionPresenter;

    /**
     * All views are bound in setView, and initData, setListener and the callbacks use them from
     * then on.
     */
    private NestedScrollView mNsvHome;
    private View mLlHomeTitle;
    private TextView mTvCity;
    private TextView mTvSearch;
    private TextView mTvSignIn;
    private View mFlMessage;
    private TextView mTvMsgCount;
    private ImageView mIvMine;
    private ConvenientBanner mBanner;
    private RecyclerView mRvFuncPager;
    private MarqueeView mMvHotNews;
    private TextView mTvLive;
    private TextView mTvVideoDoctor;
    private RecyclerView mRvCustomization;
    private LinearLayout mLlArticleTabs;
    private RecyclerView mRvArticles;
    private TextView mTvArticleMore;
    private RecyclerView mRvBeautifulLife;

    /**
     * Set only when the host is a MainActivity; while null, updateTitleLayout leaves the status
     * bar alone.
     */
    private MainActivity mActivity;
    /**
     * Created in initData, before doLocation, and shared by location, customer service and the
     * update dialog for their permission requests.
     */
    private RxPermissions mRxPermissions;

    /**
     * The banner and the adapters keep these four lists, so every update clears and refills them
     * in place and then notifies, rather than replacing them.
     */
    private final List<BannerBean.AppImageListBean> mBannerList = new ArrayList<>();
    private final List<CustomizationBean.CustomizedItemListBean> mCustomizationList = new ArrayList<>();
    private final List<ArticleBean.ArticleItemListBean> mArticleList = new ArrayList<>();
    private final List<BeautifulLifeBean.ArticleItemTypeListBean> mBeautifulLifeList = new ArrayList<>();
    private CustomizationAdapter mCustomizationAdapter;
    private HomeAdapter mArticleAdapter;
    private BeautifulLifeAdapter mBeautifulLifeAdapter;

    /**
     * Unlike the lists above, updateArticleTabs replaces this one; selectArticleTab reads the type
     * of the tapped index from it.
     */
    private List<ArticleTabBean.ClassListBean> mArticleTabs = new ArrayList<>();
    /**
     * Type of the checked article tab. It stays null until tabs arrive, and queryArticles asks
     * nothing until then.
     */
    private String mArticleType;
    /**
     * 1-based page of the checked tab: set back to 1 on each tab change and raised by one on each
     * tap of more.
     */
    private int mArticlePage = 1;
    /**
     * 标题栏不透明度 0..1, read by MainActivity to pick the status bar style
     */
    private float mTitleLayoutTransparence;

    /**
     * A new fragment is returned on every call, like the other tabs of MainActivity.
     */
    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    /**
     * How opaque the title bar is: 0 over the top of the banner, 1 once the banner has scrolled
     * away.
     */
    public float getTitleLayoutTransparence() {
        return mTitleLayoutTransparence;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // This fragment serves as both the home view and the version-check view; the build fills
        // the presenter and the two @Inject fields above.
        DaggerHomeComponent.builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .checkVersionModule(new CheckVersionModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast is guarded, so in any other host activity mActivity stays null and only the
        // status bar follow-up is lost.
        if (activity instanceof MainActivity) {
            mActivity = (MainActivity) activity;
        }
    }

    @Override
    protected void setView(View view) {
        super.setView(view);
        mNsvHome = view.findViewById(R.id.nsv_home);
        mLlHomeTitle = view.findViewById(R.id.ll_home_title);
        mTvCity = view.findViewById(R.id.tv_city);
        mTvSearch = view.findViewById(R.id.tv_search);
        mTvSignIn = view.findViewById(R.id.tv_sign_in);
        mFlMessage = view.findViewById(R.id.fl_message);
        mTvMsgCount = view.findViewById(R.id.tv_msg_count);
        mIvMine = view.findViewById(R.id.iv_mine);
        mBanner = view.findViewById(R.id.banner_home);
        mRvFuncPager = view.findViewById(R.id.rv_func_pager);
        mMvHotNews = view.findViewById(R.id.mv_home_news);
        mTvLive = view.findViewById(R.id.tv_live);
        mTvVideoDoctor = view.findViewById(R.id.tv_video_doctor);
        mRvCustomization = view.findViewById(R.id.rv_customization);
        mLlArticleTabs = view.findViewById(R.id.ll_article_tabs);
        mRvArticles = view.findViewById(R.id.rv_articles);
        mTvArticleMore = view.findViewById(R.id.tv_article_more);
        mRvBeautifulLife = view.findViewById(R.id.rv_beautiful_life);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Paired with unregister in onDestroy. Because updateLoginStatus is sticky, a
        // LoginStatusEvent posted earlier is delivered right at registration.
        EventBus.getDefault().register(this);
        mRxPermissions = new RxPermissions(this);
        // The adapters and banner pages are set up before any query goes out, so every answer
        // finds its list and adapter ready.
        initBanner();
        initFunctions();
        initCustomization();
        initArticles();
        initBeautifulLife();
        // Scroll 0 starts a transparent bar and sets the first status bar style.
        updateTitleLayout(0);

        // All queries go out together, and each answer lands in its own update callback in
        // whatever order the responses come.
        mPresenter.queryBannerData(BANNER_TYPE_HOME);
        mPresenter.querySearchHint();
        mPresenter.queryHotNews();
        mPresenter.queryLnCustomization();
        mPresenter.queryArticleTabs();
        // Answers through updateArticlesAll, which fills the beautiful life groups; the tabbed
        // articles load only after updateArticleTabs selects tab 0.
        mPresenter.queryArticlesAll();
        doLocation();
        // handleUpdateVersion acts only on a forced update.
        mCheckVersionPresenter.checkAppVersion();
    }

    @Override
    protected void setListener() {
        // The cast picks NestedScrollView's own listener type. Each scroll recomputes the bar's
        // opacity from scrollY alone.
        mNsvHome.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> updateTitleLayout(scrollY));
        // The picked city comes back in onActivityResult under REQUEST_REGION.
        singleClick(mTvCity, v -> startActivityForResult(new Intent(getActivity(), RegionActivity.class), REQUEST_REGION));
        singleClick(mTvSearch, v -> showMessage(getString(R.string.prompt_building)));
        // Sign-in, messages, live and video doctor each go through
        // PermissionManger.Companion.isLogined before their action; the search only shows the
        // prompt_building message.
        singleClick(mTvSignIn, v -> PermissionManger.Companion.isLogined(() -> mPresenter.signIn(this)));
        singleClick(mFlMessage, v -> PermissionManger.Companion.isLogined(
                () -> launchActivity(new Intent(getActivity(), MessageAndTaskActivity.class))));
        singleClick(mIvMine, v -> launchActivity(new Intent(getActivity(), MineActivity.class)));
        singleClick(mTvLive, v -> PermissionManger.Companion.isLogined(() -> mPresenter.getLiveUrl()));
        singleClick(mTvVideoDoctor, v -> PermissionManger.Companion.isLogined(
                () -> mPresenter.getGalmeNixStatus(getActivity())));
        // Asks for the next page of the checked tab; updateArticles appends it and hides this
        // button once the tab has no more.
        singleClick(mTvArticleMore, v -> {
            mArticlePage += 1;
            queryArticles();
        });

        // position indexes mBannerList, the list given to setPages, so it names the tapped page.
        mBanner.setOnItemClickListener(position -> {
            MobclickAgent.onEvent(getActivity(), "home_advertising");
            String openUrl = mBannerList.get(position).getOpenUrl();
            // A banner without a link only records the analytics event.
            if (TextUtils.isEmpty(openUrl)) {
                return;
            }
            // In-app links start with "rrsjk"; any other url opens in the web view.
            if (openUrl.startsWith("rrsjk")) {
                ARouterHandler.Companion.handleUrl(openUrl, getActivity());
                return;
            }
            WebViewCommonActivity.launchWithH5Title(getActivity(), openUrl);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The marquee flips only between onStart and onStop, so it does not animate while the
        // screen is stopped.
        mMvHotNews.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMvHotNews.stopFlipping();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from another screen (the messages), the unread count may have changed there.
        if (!isHidden()) {
            queryTaskNumber();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Back on the tab, the unread count may have changed on another screen.
        if (!hidden) {
            queryTaskNumber();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a region picked with RESULT_OK and carrying data is used; a cancelled pick or an
        // empty name keeps the current city.
        if (requestCode == REQUEST_REGION && resultCode == Activity.RESULT_OK && data != null) {
            String regionName = data.getStringExtra("regionName");
            if (!TextUtils.isEmpty(regionName)) {
                mTvCity.setText(regionName);
            }
        }
    }

    //======================初始化=========================

    private void initBanner() {
        // setPages keeps this list; updateBanner changes it in place and notifies.
        mBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPages(() -> new HomeBannerViewHolder(), mBannerList)
                .setPageIndicator(new int[]{R.drawable.shape_indicator_dot,
                        R.drawable.shape_indicator_semicircle});
    }

    /**
     * The functions come in pages of a five-column grid that snap like a pager.
     */
    private void initFunctions() {
        // A horizontal list plus the PagerSnapHelper below makes each grid page settle whole after
        // a fling.
        mRvFuncPager.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        FuncPagerAdapter funcPagerAdapter = new FuncPagerAdapter(getContext(), R.layout.item_home_func_pager);
        // The adapter hands back only the function's name, and onFunctionClick dispatches on it.
        funcPagerAdapter.setCustomCallback(this::onFunctionClick);
        mRvFuncPager.setAdapter(funcPagerAdapter);
        new PagerSnapHelper().attachToRecyclerView(mRvFuncPager);
    }

    private void initCustomization() {
        mRvCustomization.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mCustomizationAdapter = new CustomizationAdapter(mCustomizationList, R.layout.item_home_customization);
        // Items without a url ignore the tap.
        mCustomizationAdapter.setCustomCallback(bean -> {
            if (!TextUtils.isEmpty(bean.getUrl())) {
                WebViewCommonActivity.launchWithH5Title(getActivity(), bean.getUrl());
            }
        });
        mRvCustomization.setAdapter(mCustomizationAdapter);
    }

    private void initArticles() {
        mRvArticles.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, the outer NestedScrollView scrolls the whole page and this
        // list lays out all its rows inside it.
        mRvArticles.setNestedScrollingEnabled(false);
        mArticleAdapter = new HomeAdapter(R.layout.item_home_recommond_goods, mArticleList);
        mArticleAdapter.setOnItemClickListener((adapter, view, position) ->
                openArticle(mArticleList.get(position).getArticleId()));
        mRvArticles.setAdapter(mArticleAdapter);
    }

    private void initBeautifulLife() {
        mRvBeautifulLife.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off for the same reason as the article list.
        mRvBeautifulLife.setNestedScrollingEnabled(false);
        mBeautifulLifeAdapter = new BeautifulLifeAdapter(R.layout.item_home_beautiful_life, mBeautifulLifeList);
        mRvBeautifulLife.setAdapter(mBeautifulLifeAdapter);
    }

    //======================自定义方法=========================

    /**
     * The title bar background goes from transparent to white over the height of the banner.
     */
    private void updateTitleLayout(int scrollY) {
        // Before layout the banner's height is 0, so range falls back to 1 to avoid dividing by
        // zero, and any positive scroll then makes the bar fully opaque. Example: a 600 px banner
        // scrolled 150 px gives 0.25, which becomes alpha 63.
        int range = mBanner.getHeight() > 0 ? mBanner.getHeight() : 1;
        // Clamped so that scrolling past the banner stays at 1.
        mTitleLayoutTransparence = Math.min(1f, Math.max(0f, scrollY / (float) range));
        int alpha = (int) (mTitleLayoutTransparence * 255);
        mLlHomeTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
        // Only while this tab shows does the status bar follow the title bar.
        if (mActivity != null && isVisible()) {
            // Past half opacity the second argument is true; at exactly 0.5 it is still false.
            StatusBarUtil.INSTANCE.initImmersionBar(mActivity, mTitleLayoutTransparence > 0.5);
        }
    }

    private void queryTaskNumber() {
        // When logged out, the badge is cleared without a request.
        if (MemberConstant.sIsLogin) {
            mPresenter.getTaskNumber();
        } else {
            updateTaskNumber(0);
        }
    }

    private void queryArticles() {
        // Without a checked tab there is no type, so early taps on more ask for nothing.
        if (!TextUtils.isEmpty(mArticleType)) {
            mPresenter.queryArticles(mArticleType, mArticlePage);
        }
    }

    /**
     * Locates once to show the city and shares the position with the other tabs.
     */
    private void doLocation() {
        // A null location or a non-zero error code is skipped and location keeps running. The
        // first good fix sets the city, posts the position and stops location.
        AMapLocationListener listener = location -> {
            if (location == null || location.getErrorCode() != 0) {
                return;
            }
            if (!TextUtils.isEmpty(location.getCity())) {
                mTvCity.setText(location.getCity());
            }
            // Posted sticky, so screens that register later still get the last position; the
            // coordinates travel as strings.
            EventBus.getDefault().postSticky(new LocationEvent(String.valueOf(location.getLongitude()),
                    String.valueOf(location.getLatitude()), location.getAddress()));
            mMapPresenter.stopLocation();
        };
        // The last callback shows the prompt to configure location permission.
        mMapPresenter.doLocation(mRxPermissions, listener,
                () -> showMessage(getString(R.string.prompt_config_location_permission)));
    }

    /**
     * Dispatches a function of the grid by its name in R.array.home_func_names.
     */
    private void onFunctionClick(String name) {
        // The case labels must match the names the adapter passes exactly; any other name falls to
        // the prompt_building message.
        switch (name) {
            // Both names open the station map.
            case "扫码取水":
            case "附近水站":
                PermissionManger.Companion.isLogined(() -> launchActivity(new Intent(getActivity(), WaterStationMapActivity.class)));
                break;
            case "我的水卡":
                PermissionManger.Companion.isLogined(() -> launchActivity(new Intent(getActivity(), MyCardActivity.class)
                        .putExtra("is_rrw_water", true)));
                break;
            // This entry and 社区 are the only ones dispatched without going through isLogined.
            case "健康水站":
                launchActivity(new Intent(getActivity(), HealthWaterStationActivity.class));
                break;
            case "积分商城":
                PermissionManger.Companion.isLogined(() -> launchActivity(new Intent(getActivity(), IntegralActivity.class)));
                break;
            case "乐农学堂":
                PermissionManger.Companion.isLogined(() -> launchActivity(new Intent(getActivity(), SchoolFeatureActivity.class)));
                break;
            case "社区":
                // The running MainActivity gets the intent in onNewIntent and switches to the tab.
                launchActivity(new Intent(getActivity(), MainActivity.class).putExtra("tabIndex", 5)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                break;
            case "消息":
                PermissionManger.Companion.isLogined(() -> launchActivity(new Intent(getActivity(), MessageAndTaskActivity.class)));
                break;
            case "光伏电站":
                // Same targets as the Mine page: the station once one is bound, else binding.
                PermissionManger.Companion.isLogined(() -> launchActivity(new Intent(getActivity(),
                        MemberConstant.sIsBindPhotovoltaic ? PhotovoltaicActivity.class : BindPhotovoltaicActivity.class)));
                break;
            case "买保险":
                PermissionManger.Companion.isLogined(() -> launchActivity(new Intent(getActivity(), InsuranceActivity.class)));
                break;
            case "客服":
                PermissionManger.Companion.isLogined(this::openCustomerService);
                break;
            default:
                showMessage(getString(R.string.prompt_building));
                break;
        }
    }

    /**
     * 在线客服: the chat needs the microphone, camera and storage; a denial leaves the tap without
     * effect, as on the Mine page.
     */
    private void openCustomerService() {
        // The subscription is kept through addDisposable. With several permissions requested,
        // granted is true only if all four were granted.
        addDisposable(mRxPermissions
                .request(Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        Ntalker.getBaseInstance().startChat(getContext(), "YOUR_NTALKER_SETTING_ID", null, null);
                    }
                }));
    }

    private void openArticle(int articleId) {
        // Same detail page as the "beautiful life" articles; the token is added only when logged in.
        String url = UrlConstant.H5_MALL_ARTICLE_DETAIL + "?articleId=" + articleId;
        // Example: article 42 gives the detail url with ?articleId=42, and &token= plus the token
        // is appended only while logged in.
        if (MemberConstant.isLogin()) {
            url = url + "&token=" + MemberConstant.getToken();
        }
        WebViewCommonActivity.launchWithH5Title(getActivity(), url);
    }

    /**
     * One text tab per article class; the checked one is drawn in the main colour.
     */
    private void selectArticleTab(int index) {
        // Tabs are recoloured by child index, so the children must be in the same order as
        // mArticleTabs, which updateArticleTabs ensures.
        for (int i = 0; i < mLlArticleTabs.getChildCount(); i++) {
            TextView tab = (TextView) mLlArticleTabs.getChildAt(i);
            // Each child is one of the TextViews built in updateArticleTabs, so the cast holds.
            tab.setTextColor(getResources().getColor(i == index ? R.color.colorMain : R.color.color8D));
        }
        // Every tab change, even a tap on the tab already checked, resets the page to 1 and
        // empties the list before asking. Without this, the new tab's first page would be appended
        // to the old tab's articles.
        mArticleType = mArticleTabs.get(index).getType();
        mArticlePage = 1;
        mArticleList.clear();
        mArticleAdapter.notifyDataSetChanged();
        queryArticles();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateLoginStatus(LoginStatusEvent event) {
        // Refreshes the badge, both at registration with the last sticky event and on every later
        // login change.
        queryTaskNumber();
    }

    //======================HomeContract.View=========================

    @Override
    public void updateBanner(String marketingName, List<BannerBean.AppImageListBean> banners) {
        // An empty answer keeps the pages already shown.
        if (banners == null || banners.isEmpty()) {
            return;
        }
        // Refilled in place, because setPages kept this list.
        mBannerList.clear();
        mBannerList.addAll(banners);
        mBanner.notifyDataSetChanged();
        // Pages turn every 3000 ms, and turning restarts on each non-empty answer.
        mBanner.startTurning(3000);
    }

    @Override
    public void updateSearchHint(String searchKeyWords) {
        // An empty keyword keeps the hint from the layout.
        if (!TextUtils.isEmpty(searchKeyWords)) {
            mTvSearch.setHint(searchKeyWords);
        }
    }

    @Override
    public void updateTaskNumber(Integer taskNumber) {
        // Null counts as 0. Example: 0 hides the badge, 5 shows 5, 120 shows 99+.
        int count = taskNumber == null ? 0 : taskNumber;
        mTvMsgCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        mTvMsgCount.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Override
    public void updateArticleTabs(List<ArticleTabBean.ClassListBean> classBeans) {
        // Old tabs are removed first, so an empty answer leaves no tabs while the type, page and
        // articles stay as they were.
        mLlArticleTabs.removeAllViews();
        if (classBeans == null || classBeans.isEmpty()) {
            return;
        }
        // Kept by reference, since selectArticleTab reads types from it.
        mArticleTabs = classBeans;
        for (int i = 0; i < classBeans.size(); i++) {
            // A final copy of i, so each tab's click handler keeps its own index.
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(classBeans.get(i).getName());
            tab.setGravity(Gravity.CENTER);
            // The padding is in raw pixels, not dp.
            tab.setPadding(24, 16, 24, 16);
            tab.setOnClickListener(v -> selectArticleTab(index));
            mLlArticleTabs.addView(tab);
        }
        // Checking the first tab resets paging and sends the first article query.
        selectArticleTab(0);
    }

    @Override
    public void updateArticles(List<ArticleBean.ArticleItemListBean> articleItemListBeans, int limit) {
        // Appended, because each page extends the earlier ones; a null page adds nothing but still
        // refreshes the more button.
        if (articleItemListBeans != null) {
            mArticleList.addAll(articleItemListBeans);
        }
        // More remain while the loaded pages cover fewer than limit. Example: at page 2 with 10
        // per page, 20 < 25 keeps the button, and limit 20 hides it.
        mArticleAdapter.notifyDataSetChanged();
        // limit is the total number of articles of the tab.
        configIsLoadMore(mArticlePage * ARTICLE_PAGE_SIZE < limit);
    }

    @Override
    public void updateArticlesAll(BeautifulLifeBean beautifulLifeBean) {
        // A null group list empties the section; the bean itself is dereferenced and must not be
        // null.
        mBeautifulLifeList.clear();
        if (beautifulLifeBean.getArticleItemTypeList() != null) {
            mBeautifulLifeList.addAll(beautifulLifeBean.getArticleItemTypeList());
        }
        mBeautifulLifeAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateLiveUrl(String url) {
        // With no url, a message is shown in place of opening a live page.
        if (TextUtils.isEmpty(url)) {
            showMessage("暂无直播");
            return;
        }
        WebViewCommonActivity.launchWithTitle(getActivity(), url, getString(R.string.home_live));
    }

    @Override
    public void configIsLoadMore(boolean isLoadMore) {
        mTvArticleMore.setVisibility(isLoadMore ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateLnCustomization(List<CustomizationBean.CustomizedItemListBean> customizedItemListBeans) {
        mCustomizationList.clear();
        if (customizedItemListBeans != null) {
            mCustomizationList.addAll(customizedItemListBeans);
        }
        // The whole row is hidden when nothing is customised, and shown again once items arrive.
        mRvCustomization.setVisibility(mCustomizationList.isEmpty() ? View.GONE : View.VISIBLE);
        mCustomizationAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateHotNews(List<HotNewsBean.BulletinListBean> bulletinList) {
        // A null list keeps the current marquee; an empty one starts it with no titles.
        if (bulletinList == null) {
            return;
        }
        List<String> titles = new ArrayList<>();
        for (HotNewsBean.BulletinListBean bean : bulletinList) {
            titles.add(bean.getTitle());
        }
        mMvHotNews.startWithList(titles);
        // The click handler is replaced on each answer, so position indexes the latest
        // bulletinList, whose order matches titles.
        mMvHotNews.setOnItemClickListener((position, textView) -> {
            String openUrl = bulletinList.get(position).getOpenUrl();
            if (!TextUtils.isEmpty(openUrl)) {
                WebViewCommonActivity.launchWithH5Title(getActivity(), openUrl);
            }
        });
    }

    //======================CheckVersionContract.View=========================

    @Override
    public void handleUpdateVersion(Boolean isForce, ApkVersionBean bean) {
        // Unlike the settings screen, the home page stays silent when there is no new version.
        if (isForce == null || !isForce || bean == null) {
            // A null isForce counts as not forced, and a missing bean shows nothing.
            return;
        }
        // The dialog opens only after storage permission is granted, in the child fragment manager
        // under the tag DialogUpdateApp; a denial shows only a message.
        PermissionUtils.INSTANCE.externalStorage(() -> DialogManager.INSTANCE.displayDialog(
                DialogUpdateApp.newInstance("V" + bean.getVersion(), bean.getDescription(), bean.getDownloadUrl(), false),
                getChildFragmentManager(), "DialogUpdateApp"),
                () -> showMessage("开启存储权限"), mRxPermissions);
    }

    //======================BaseView=========================

    @Override
    public void showLoading() {
        DialogUtils.Companion.showProgressDialog(getContext(), "加载中。。。");
    }

    @Override
    public void hideLoading() {
        DialogUtils.Companion.dismissProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here, before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails here, before any start is attempted.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with register in initData, so no event reaches a destroyed fragment.
        EventBus.getDefault().unregister(this);
        if (mMapPresenter != null) {
            // Stops location in case no good fix arrived before the page went away.
            mMapPresenter.stopLocation();
        }
    }
}
