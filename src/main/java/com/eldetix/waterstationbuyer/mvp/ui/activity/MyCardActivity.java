/*
 * Shows water cards as swipeable pages and opens card-specific screens for the page in view.
 * initViewPager sets up a narrowed pager and a single placeholder card, so the lists hold one
 * entry before any load. getCardListSuccess then refills both lists in place and attaches the
 * adapter. onPageSelected keeps mCurrentPos, which is restored after each reload, and the action
 * buttons read the card number from mCardList at the pager's current item. A successful recharge,
 * reported through onActivityResult, requests the card list again.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.CardBean;
import com.eldetix.waterstationbuyer.di.component.DaggerMyCardComponent;
import com.eldetix.waterstationbuyer.di.module.MyCardModule;
import com.eldetix.waterstationbuyer.mvp.contract.MyCardContract;
import com.eldetix.waterstationbuyer.mvp.presenter.MyCardPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.CommonFragmentAdapter;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.CardFragment;
import com.eldetix.waterstationbuyer.util.PermissionManger;
import com.eldetix.waterstationbuyer.view.MyTransformation;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.RRSBackActivity;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * <pre>
 *     desc   : 我的水卡
 * </pre>
 */
public class MyCardActivity extends RRSBackActivity<MyCardPresenter> implements MyCardContract.View {

    /**
     * Request code for the recharge screen; onActivityResult reloads cards only for this code.
     */
    private static final int REQUESTCODE_CARD_RECHARGE = 0x0B;

    TextView tvBack;
    TextView tvTitle;
    ViewPager vpCard;
    LinearLayout rlFetchWater;
    LinearLayout rlRecharge;
    LinearLayout llRechargeCard;
    LinearLayout llStation;
    LinearLayout llCard;
    LinearLayout llRecord;
    LinearLayout llRRSWater;

    /**
     * Last selected page, set again after each card list load so a reload keeps the same card in
     * view.
     */
    private int mCurrentPos;
    private List<Fragment> mFragmentList;
    private List<CardBean.WateraCardListBean> mCardList;
    private CommonFragmentAdapter mAdapter;
    /**
     * Read from the is_rrw_water extra. Only true changes llRRSWater, making it visible.
     */
    private boolean isRRSWater;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMyCardComponent
                .builder()
                .appComponent(appComponent)
                .myCardModule(new MyCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView() {
        super.setView();
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        vpCard = findViewById(R.id.vp_card);
        rlFetchWater = findViewById(R.id.rl_fetch_water);
        rlRecharge = findViewById(R.id.rl_recharge_water);
        llRechargeCard = findViewById(R.id.ll_rechargeCard);
        llStation = findViewById(R.id.ll_station);
        llCard = findViewById(R.id.ll_card);
        llRecord = findViewById(R.id.ll_record);
        llRRSWater = findViewById(R.id.ll_rrs_water);
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的水卡");
        isRRSWater = getIntent().getBooleanExtra("is_rrw_water", false);
        if (isRRSWater) {
            llRRSWater.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // The pager and the placeholder lists must exist before the request, because
        // getCardListSuccess refills them in place.
        initViewPager();
        mPresenter.getCardList();
    }

    private void initViewPager() {
        vpCard.setOffscreenPageLimit(3);//左右预加载页面
        // Pages are two thirds of the screen width, for example 720 px on a 1080 px screen.
        int width = ScreenUtils.getScreenWidth() * 2 / 3;
        ViewGroup.LayoutParams params = vpCard.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            params.width = width;
        }
        vpCard.setLayoutParams(params);
        vpCard.setPageTransformer(false, new MyTransformation());//给viewpager设置滑动效果

        mCardList = new ArrayList<>();
        mFragmentList = new ArrayList<>();
        CardBean.WateraCardListBean cardBean = new CardBean.WateraCardListBean();
        cardBean.setCardNo("暂无相关数据");
        mCardList.add(cardBean);
        CardFragment cardFragment = CardFragment.newInstance(cardBean);
        mFragmentList.add(cardFragment);
        // The adapter is only attached to the pager in getCardListSuccess, after mFragmentList has
        // been refilled.
        mAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), mFragmentList);
    }

    @Override
    protected void setListener() {
        singleClick(tvBack, v -> finish());
        singleClick(rlFetchWater, v -> jumpFetchWaterRecord());
        singleClick(rlRecharge, v -> jumpRechargeRecord());
        singleClick(llRechargeCard, v -> jumpRechargeCard());
        singleClick(llStation, v -> jumpStationMonitor());
        // Touches on the surrounding card area are forwarded to the pager, so swipes outside its
        // narrower bounds still change pages.
        llCard.setOnTouchListener((v, event) -> vpCard.dispatchTouchEvent(event));

        vpCard.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Timber.d("currentPos: " + position);
                mCurrentPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 跳转监控页面
     */
    private void jumpStationMonitor() {
        if (vpCard == null || vpCard.getCurrentItem() < -1) return;
        if (mCardList == null || mCardList.size() <= 0) return;
        if (mCardList.size() < vpCard.getCurrentItem()) return;

        // The analytics event is sent before the login check, on every tap that passes the guards
        // above.
        MobclickAgent.onEvent(this, "monitor_click");
        PermissionManger.Companion.isLogined(() ->
                startActivity(new Intent(this, WaterStationMonitorActivity.class)
                        .putExtra("card_number", mCardList.get(vpCard.getCurrentItem()).getCardNo())));
    }

    /**
     * 跳转充值
     */
    private void jumpRechargeCard() {
        if (vpCard == null || vpCard.getCurrentItem() < -1) return;
        if (mCardList == null || mCardList.size() <= 0) return;
        if (mCardList.size() < vpCard.getCurrentItem()) return;

        MobclickAgent.onEvent(this, "recharge_click");
        // Opened for a result; the reply from CardRechargeActivity is handled in onActivityResult
        // under REQUESTCODE_CARD_RECHARGE.
        PermissionManger.Companion.isLogined(() ->
                startActivityForResult(new Intent(this, CardRechargeActivity.class)
                        .putExtra("card_number", mCardList.get(vpCard.getCurrentItem()).getCardNo()), REQUESTCODE_CARD_RECHARGE));
    }

    /**
     * 充值记录
     */
    private void jumpRechargeRecord() {
        MobclickAgent.onEvent(this, "recharge_record_click");
        // If only the placeholder is in the list, its placeholder text is what gets sent as
        // cardNo.
        if (mCardList.size() > 0) {
            Intent intent = new Intent(this, CardRechargeRecordActivity.class);
            intent.putExtra("cardNo",mCardList.get(vpCard.getCurrentItem()).getCardNo());
            startActivity(intent);
        }
    }

    /**
     * 取水记录
     */
    private void jumpFetchWaterRecord() {
        MobclickAgent.onEvent(this, "fetch_record_click");
        if (mCardList.size() > 0) {
            Intent intent = new Intent(this, FetchWaterRecordActivity.class);
            intent.putExtra("cardNo",mCardList.get(vpCard.getCurrentItem()).getCardNo());
            intent.putExtra("source",1);
            startActivity(intent);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public void getCardListSuccess(List<CardBean.WateraCardListBean> data, List<Fragment> fragmentList) {
        // A single card whose number is the placeholder text means the load found no real cards,
        // so the record section is hidden.
        if (data.size() == 1 && data.get(0).getCardNo().equals("暂无相关数据")) {
            llRecord.setVisibility(View.GONE);
        }
        mCardList.clear();
        mCardList.addAll(data);
        mFragmentList.clear();
        mFragmentList.addAll(fragmentList);

        // Setting the adapter again rebuilds the pages from the refilled lists; setCurrentItem
        // then returns to the page selected before the reload.
        vpCard.setAdapter(mAdapter);
        vpCard.setCurrentItem(mCurrentPos);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUESTCODE_CARD_RECHARGE:
                // A return that carries no data leaves early.
                if(data == null) return;
                boolean rechargeSuccess = data.getBooleanExtra("rechargeSuccess", false);
                if (rechargeSuccess) {
                    mPresenter.getCardList();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_card;
    }

    @Override
    protected boolean hasTitle() {
        return false;
    }


    @Override
    protected String initTitle() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the remembered page when the activity is destroyed.
        mCurrentPos = 0;
    }
}
