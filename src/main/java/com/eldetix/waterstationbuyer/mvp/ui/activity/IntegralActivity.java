/*
 * Runs the points screen: the user's point balance, a marquee of exchange notices, a looping
 * three-page banner, a "hot exchange" row of at most three gifts and a paged two-column grid of
 * exchangeable gifts. setView binds the views that initView and setListener then use. The
 * presenter reports back through the updateView overloads, updateGiftDetails and
 * updateHottestProducts. queryData asks it for one gift page plus the hottest products, and
 * getIntegralDetail is requested in initData and again when a screen launched with
 * REQUESTCODE_INTEGRAL returns. The balance text in tvIntegral is shared state, because the
 * lottery banner parses it back into an int.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.view.CBLoopViewPager;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.eldetix.arcs.util.GlideUtils;
import com.eldetix.arcs.util.StatusBarUtil;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.GiftExchangeBean;
import com.eldetix.waterstationbuyer.bean.IntegralAmountBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerIntegralComponent;
import com.eldetix.waterstationbuyer.di.module.IntegralModule;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralContract;
import com.eldetix.waterstationbuyer.mvp.presenter.IntegralPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.GiftExchangeAdapter;
import com.eldetix.waterstationbuyer.mvp.ui.holder.LocalImageHolder;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zhouwei.mzbanner.MZBannerView;

import common.AppComponent;
import common.RefreshAndMoreActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class IntegralActivity extends RefreshAndMoreActivity<GiftExchangeBean, GiftExchangeAdapter, IntegralPresenter> implements IntegralContract.View {

    /**
     * Request code used by launchActivity and jumpIntegralLottery. onActivityResult matches on it
     * to reload the balance when those screens close.
     */
    private static final int REQUESTCODE_INTEGRAL = 11;
    IconFontTextView tvBack;
    TextView tvIntegral;
    MarqueeView marqueeView;
    TextView tvExchangeDetail;
    NestedScrollView nsvIntegral;
    ConstraintLayout clTopContent;
    ConstraintLayout clTitleBar;
    View viewBgTitleBar;
    private TextView tvIntegralDetail;
    private MZBannerView mzBannerView;
    private IntegralAmountBean integralAmountBean;
    private ConvenientBanner mConvenientBanner;
    private ImageView mIvIntegralRule;
    private ImageView mIvHead;
    private TextView tvName;
    private String mHeadUrl;
    private List mBannerList;
    private ConstraintLayout mClHotExchange;
    private RecyclerView mRvHotExchange;
    private BaseQuickAdapter<GiftExchangeBean, BaseViewHolder> mHottestProductsAdapter;
    private List<GiftExchangeBean> mProducts = new ArrayList<>();

    /**
     * Restarts the marquee and banner that onStop halted, and calls the inherited loadData(true)
     * every time the screen becomes visible again. marqueeView is used without a null check, so
     * setView must already have bound it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //开启滚动
        if (!marqueeView.isFlipping())
            marqueeView.startFlipping();
        if (mConvenientBanner != null) {
            mConvenientBanner.startTurning(5000);
        }
        loadData(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (marqueeView.isFlipping())
            marqueeView.stopFlipping();
        if (mConvenientBanner != null) {
            mConvenientBanner.stopTurning();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on the immersive status bar for the light title bar. onDestroy releases it.
        StatusBarUtil.INSTANCE.initImmersionBar(this, false);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with the app-wide component and an IntegralModule bound to
        // this view. inject(this) supplies mPresenter, which the later presenter calls depend on.
        DaggerIntegralComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .integralModule(new IntegralModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean hasTitle() {
        // The layout draws its own title bar (clTitleBar), whose background fades in as the page
        // scrolls, so the base class title is turned off.
        return false;
    }

    @Override
    protected void setView() {
        super.setView();
        tvBack = findViewById(R.id.tv_back);
        tvIntegral = findViewById(R.id.tvIntegral);
        marqueeView = findViewById(R.id.marquee_view);
        tvExchangeDetail = findViewById(R.id.tvExchangeDetail);
        nsvIntegral = findViewById(R.id.nsvIntegral);
        clTopContent = findViewById(R.id.clTopContent);
        clTitleBar = findViewById(R.id.clTitleBar);
        viewBgTitleBar = findViewById(R.id.viewBgTitleBar);
        tvIntegralDetail = findViewById(R.id.tv_integral_detail);
        mConvenientBanner = findViewById(R.id.cb_dvert_banner);
        mIvIntegralRule = findViewById(R.id.iv_inter_rule);
        mIvHead = findViewById(R.id.civ_head);
        tvName = findViewById(R.id.tv_name);
        mClHotExchange = findViewById(R.id.cl_hot_exchange);
        mRvHotExchange = findViewById(R.id.rv_hot_exchange);
        // The hot-exchange section stays hidden until updateHottestProducts receives a non-empty
        // list.
        mClHotExchange.setVisibility(View.GONE);
        tvExchangeDetail.setOnClickListener(this::onViewClicked);
        mIvIntegralRule.setOnClickListener(this::onViewClicked);
        tvIntegralDetail.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {
        super.initData();
        // Optional avatar URL passed by the caller. initView loads it as a circle, or shows the
        // default head image when it is null or empty.
        mHeadUrl = getIntent().getStringExtra("headUrl");
        nsvIntegral.requestFocus();

        if (mPresenter != null){
            mPresenter.getIntegralDetail();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        // Two columns with 10dp spacing that includes the outer edges. Nested scrolling is
        // disabled so the grid moves with the surrounding NestedScrollView rather than scrolling
        // by itself.
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2, SizeUtils.dp2px(10), true);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(mAdapter);
        setBanner();
        if (!TextUtils.isEmpty(mHeadUrl)){
            GlideUtils.INSTANCE.loadCircleImg(this,mHeadUrl,mIvHead);
        }else {
            mIvHead.setImageResource(R.drawable.ic_integral_head_default);
        }
        String nickName = MemberConstant.getNickName();
        String userName = MemberConstant.getMobile();
        // Shows the nickname, falls back to the mobile number, and shows an empty string when both
        // are empty.
        tvName.setText(TextUtils.isEmpty(nickName) ? TextUtils.isEmpty(userName) ? "" : userName : nickName);
    }

    private void setBanner() {
        // Three local drawables: earn, lottery, earn. The click listener maps positions 0 and 2 to
        // the task screen and position 1 to the lottery.
        mBannerList = new ArrayList();
        mBannerList.add(R.drawable.ic_banner_earn_integral);
        mBannerList.add(R.drawable.ic_banner_integral_lottery);
        mBannerList.add(R.drawable.ic_banner_earn_integral);
        CBLoopViewPager viewPager = mConvenientBanner.getViewPager();
        // Turning off clipping on the pager and its parent, plus a 10dp page margin and 20dp side
        // margins, lets neighbouring pages show at the edges. An offscreen limit of 3 keeps all
        // three pages alive.
        viewPager.setClipChildren(false);
        viewPager.setPageMargin(SizeUtils.dp2px(10));
        viewPager.setOffscreenPageLimit(3);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(viewPager.getLayoutParams());
        layoutParams.setMargins(SizeUtils.dp2px(20), 0, SizeUtils.dp2px(20), 0);
        ((RelativeLayout) viewPager.getParent()).setClipChildren(false);
        viewPager.setLayoutParams(layoutParams);

        mConvenientBanner.setPages(LocalImageHolder::new, mBannerList);
        // Starts on the third page (index 2) and turns every 5000 ms. onStart starts turning again
        // after onStop.
        mConvenientBanner.setcurrentitem(2);
        mConvenientBanner.startTurning(5000);
    }

    @Override
    protected void setListener() {
        super.setListener();

        singleClick(tvBack, v -> finish());
        nsvIntegral.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Maps scroll distance to title-bar opacity. Example: top content 600px and title bar
            // 150px give bottomHeight 450, so scrollY 225 gives 0.50 and 450 or more gives 1.0.
            // When bottomHeight is 0, any non-negative scrollY takes the 1.0 branch, so the
            // division is never by zero.
            int bottomHeight = clTopContent.getHeight() - clTitleBar.getHeight();
            float percent = scrollY >= bottomHeight ? 1.0f : new BigDecimal(scrollY).divide(new BigDecimal(bottomHeight), 2, BigDecimal.ROUND_HALF_UP).floatValue();
            viewBgTitleBar.setAlpha(percent);
        });
        /*点击兑换商品*/
        mAdapter.setOnClickCallback(position -> {
            // The link is GIFT_TARGET_URL + id + ".html?token=" + the URL-encoded token. The web
            // page opens only while getStoreNumDay() is positive, so a tap on a gift with no stock
            // does nothing.
            GiftExchangeBean giftExchangeBean = mAdapter.getData().get(position);
            String url = new StringBuffer()
                    .append(UrlConstant.GIFT_TARGET_URL)
                    .append(giftExchangeBean.getId())
                    .append(".html")
                    .append("?token=")
                    .append(MemberConstant.getUrlEncodeOldToken())
                    .toString();
            if (giftExchangeBean.getStoreNumDay() > 0) {
                WebViewCommonActivity.launchWithTitle(this, url, giftExchangeBean.getProductName());
            }
        });

        //banner点击事件
        mConvenientBanner.setOnItemClickListener(position -> {
            // Positions follow mBannerList: 0 and 2 are the earn-points pages, 1 is the lottery
            // page.
            switch (position) {
                case 2:
                case 0:
                    jumpIntegralTask();
                    break;
                case 1:
                    // The balance is read back from the text that the updateView overloads wrote,
                    // so it relies on that text being a plain integer.
                    jumpIntegralLottery(this, Integer.valueOf(tvIntegral.getText().toString()));
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void showMessage(String message) {
        // A null message throws before the snackbar is shown.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    protected GiftExchangeAdapter initAdapter() {
        // The adapter is backed by the base class's mList, so the inherited paging code fills it.
        return new GiftExchangeAdapter(R.layout.item_gift_exchange, mList);
    }

    @Override
    protected void queryData() {
        // Each load makes two requests: gifts for the current page number and the hottest
        // products.
        mPresenter.queryGiftDetails(mPageCurrent);
        mPresenter.queryHottestProducts();
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // Every screen started here uses REQUESTCODE_INTEGRAL, so returning from it triggers the
        // balance reload in onActivityResult.
        startActivityForResult(intent, REQUESTCODE_INTEGRAL);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Shared handler for the three click listeners registered in setView, dispatched by view id.
     * Other ids are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvExchangeDetail:
                jumpExchangeDetail();
                break;
            case R.id.iv_inter_rule:
                jumpIntegralRule();
                break;
            case R.id.tv_integral_detail:
                jumpIntegralDetail();
                break;
            default:
                break;
        }
    }

    private void jumpExchangeDetail() {
        // Opens the exchange-history web page with the encoded token. It uses plain startActivity,
        // so closing it does not reload the balance.
        String url = new StringBuilder(UrlConstant.URL_GIFT_EXCHANGE_DETAIL).append("?token=").append(MemberConstant.getUrlEncodeOldToken()).toString();
        startActivity(new Intent(this, WebViewCommonActivity.class).putExtra("KEY_URL", url).putExtra("KEY_TITLE", "兑换明细"));
    }

    private void jumpIntegralTask() {
        // Goes through launchActivity, so the balance reloads when the task screen closes.
        launchActivity(new Intent(this, IntegralTaskActivity.class));
    }

    public void jumpIntegralLottery(Context context, int integral) {
        Intent intent = new Intent(context, IntegralLotteryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_COUNT_INTEGRAL", integral);
        intent.putExtras(bundle);
        // Passes the current balance as KEY_COUNT_INTEGRAL and waits for a result, so the balance
        // reloads after a lottery.
        startActivityForResult(intent, REQUESTCODE_INTEGRAL);
    }

    private void jumpIntegralRule() {
        Intent intent = new Intent(this, WebViewCommonActivity.class);
        // Operators get a separate rules page URL.
        intent.putExtra("KEY_URL", MemberConstant.isOperator() ? UrlConstant.INTEGRAL_RULE_OPERATOR : UrlConstant.INTEGRAL_RULE);
        intent.putExtra("KEY_TITLE", "积分规则");
        launchActivity(intent);
    }

    /**
     * 更新视图
     *
     * @param integralAmount 积分总金额信息
     */
    @Override
    public void updateView(CustomResult<IntegralAmountBean> integralAmount) {
        // Keeps the bean and shows its points as the balance.
        integralAmountBean = integralAmount.getData();
        tvIntegral.setText(String.valueOf(integralAmountBean.getPoints()));
    }

    /**
     * 更新各页面视图
     *
     * @param amount 积分总数量
     * @param list   滚动交换列表
     */
    @Override
    public void updateView(int amount, List<String> list) {
        // Sets the balance from a plain count and refills the marquee in one call.
        tvIntegral.setText(String.valueOf(amount));
        updateExchangeNotices(list); //兑换跑马灯
    }

    /**
     * 更新礼品详情列表（兑换分页）
     *
     * @param totalCounted 总共计算量
     * @param list         礼品类列表
     */
    @Override
    public void updateGiftDetails(int totalCounted, List<GiftExchangeBean> list) {
        // mTotal is taken from the size of the page just received, and that page is then handed to
        // the inherited insertData.
        mTotal = list.size(); //分页总条数
        insertData(list);
    }

    /**
     * 更新热门兑换列表
     *
     * @param list 热门兑换商品列表，最多显示前三个
     */
    @Override
    public void updateHottestProducts(List<GiftExchangeBean> list) {
        // A null or empty list leaves the section as it was, which is hidden on first load.
        if (list != null && list.size() > 0) {
            // Keeps at most the first three items. For example, five items give a three-item view
            // of the original list, and two items are used as they are.
            mProducts = (list.size() > 3) ? list.subList(0, 3) : list;
            mClHotExchange.setVisibility(View.VISIBLE);
            setHottesetRecyclerView();
        }
    }

    private void setHottesetRecyclerView() {
        // The span count equals the item count, so one to three items share a single row evenly.
        GridLayoutManager layout = new GridLayoutManager(this, mProducts.size());
        mRvHotExchange.setLayoutManager(layout);
        // A new adapter is created on every update rather than refreshing the old one.
        mHottestProductsAdapter = new BaseQuickAdapter<GiftExchangeBean, BaseViewHolder>(R.layout.item_integral_hot_exchange, mProducts) {
            @Override
            protected void convert(BaseViewHolder helper, GiftExchangeBean item) {
                RelativeLayout rlItem = helper.getView(R.id.rl_item);
                ImageView ivGoods = helper.getView(R.id.iv_goods);
                TextView tvIntegralNeed = helper.getView(R.id.tv_integral_need);
                TextView tvPurchseStatus = helper.getView(R.id.tv_purchase_status);
                View viewGray = helper.getView(R.id.view_gray);
                Glide.with(IntegralActivity.this).load(item.getImageUrl1()).into(ivGoods);
                // Renders the cost as "·" + points + "积分·", for example "·200积分·".
                tvIntegralNeed.setText("·" + item.getSalePoints() + "积分·");
                rlItem.setOnClickListener(v -> {
                    // Items with no stock for the day ignore taps.
                    if (item.getStoreNumDay() <= 0) {
                        return;
                    }
                    String url = new StringBuffer()
                            .append(UrlConstant.GIFT_TARGET_URL)
                            .append(item.getId())
                            .append(".html")
                            .append("?token=")
                            .append(MemberConstant.getUrlEncodeOldToken())
                            .toString();
                    if (item.getStoreNumDay() > 0) {
                        WebViewCommonActivity.launchWithTitle(IntegralActivity.this, url, item.getProductName());
                    }

                });
                // Out-of-stock items show the status label and a gray overlay. Items in stock hide
                // both, so a reused row never keeps the previous item's state.
                if (item.getStoreNumDay() > 0) {
                    tvPurchseStatus.setVisibility(View.GONE);
                    viewGray.setVisibility(View.GONE);
                } else {
                    tvPurchseStatus.setVisibility(View.VISIBLE);
                    viewGray.setVisibility(View.VISIBLE);
                }

            }
        };
        mRvHotExchange.setAdapter(mHottestProductsAdapter);
    }

    private void jumpIntegralDetail() {
        startActivity(new Intent(this, IntegralDetailActivity.class));
    }


    /**
     * 更新兑换消息跑马灯内容
     *
     * @param notices 消息队列
     */
    public void updateExchangeNotices(List<String> notices) {
        // Replaces the marquee's content with the given notices.
        marqueeView.startWithList(notices);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the immersion bar set up in onCreate.
        StatusBarUtil.INSTANCE.releaseImmersionBar(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any screen launched with this request code reloads the balance on return, whatever the
        // result code.
        if (requestCode == REQUESTCODE_INTEGRAL) {
            if (mPresenter != null){
                mPresenter.getIntegralDetail();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
