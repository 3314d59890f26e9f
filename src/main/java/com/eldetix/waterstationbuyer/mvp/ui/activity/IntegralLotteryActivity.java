/*
 * Runs the points lottery screen. initData reads the starting balance from the launching intent
 * and asks the presenter for the prize list. initView binds the views, shows the participation
 * prompt and keeps the scratch area hidden. The presenter then calls back through the contract
 * methods to fill in prizes, set the balance, the lottery cost and the prize won. A win
 * (displayLotteryLayout type 1) reveals the scratch card; once it is auto scratched out, the
 * pending prize points are added to the balance, saved to preferences and posted as a sticky
 * IntegralEvent, and the card is hidden again.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lansatec.libproject.dialog.DialogManager;

import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.PrizeDescBean;
import com.eldetix.waterstationbuyer.di.component.DaggerIntegralLotteryComponent;
import com.eldetix.waterstationbuyer.di.module.IntegralLotteryModule;
import com.eldetix.waterstationbuyer.dialog.DialogLotteryRecord;
import com.eldetix.waterstationbuyer.event.IntegralEvent;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralLotteryContract;
import com.eldetix.waterstationbuyer.mvp.presenter.IntegralLotteryPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.PrizeAdapter;
import com.eldetix.waterstationbuyer.view.ScratchOutView;

import common.AppComponent;
import common.RRSBackActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分抽奖
 */
public class IntegralLotteryActivity extends RRSBackActivity<IntegralLotteryPresenter> implements IntegralLotteryContract.View {

    /*积分余额*/
    TextView mTvIntegralBalance;

    /*<抽奖记录>*/
    TextView mTvLotteryRecord;

    /*<奖品列表>*/
    RecyclerView mRvPrize;

    /*<抽奖提示/抽奖成功>*/
    LinearLayout mLlLottery;

    /*<抽奖背景>*/
    FrameLayout mFlLottery;

    /*<刮奖区域>*/
    ScratchOutView mSovLottery;

    /*<刮奖区域整体布局>*/
    LinearLayout mLlLotteryScratch;

    /*积分数量-当前拥有的积分数量*/
    int mCountIntegral;

    /*奖品列表*/
    List<PrizeDescBean> mListPrize;

    /*奖品适配器*/
    PrizeAdapter mPrizeAdapter;

    /*抽奖积分*/
    int mLotteryPoint;

    /*中奖积分*/
    int mPrizePoint;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_lottery;
    }

    @Override
    protected String initTitle() {
        return "积分抽奖";
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view for IntegralLotteryModule and
        // injects mPresenter, which initData and the later callbacks all call into.
        DaggerIntegralLotteryComponent
                .builder()
                .appComponent(appComponent)
                .integralLotteryModule(new IntegralLotteryModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 数据初始化
     */
    @Override
    protected void initData() {
        //获取用户当前可用积分拥有数量
        mCountIntegral = getIntent().getIntExtra("KEY_COUNT_INTEGRAL", 0);

        // This same list object is passed to the adapter, and updatePrizeDesc refills it in place
        // rather than assigning a new list, so the object handed to the adapter stays the one
        // holding current prizes.
        mListPrize = new ArrayList<>();
        mPrizeAdapter = new PrizeAdapter(this, R.layout.item_prize, mListPrize);

        //查询奖品列表
        mPresenter.queryPrizeList();
    }

    /**
     * 控件初始化
     */
    @Override
    protected void initView() {
        mTvIntegralBalance = findViewById(R.id.tv_integralBalance);
        mTvLotteryRecord = findViewById(R.id.tv_lotteryRecord);
        mRvPrize = findViewById(R.id.rv_prize);
        mLlLottery = findViewById(R.id.ll_lottery);
        mFlLottery = findViewById(R.id.fl_lottery);
        mSovLottery = findViewById(R.id.sov_lottery);
        mLlLotteryScratch = findViewById(R.id.ll_lotteryScratch);

        //奖品列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvPrize.setLayoutManager(linearLayoutManager);
        // mPrizeAdapter is created in initData, so that must have run before this line for the
        // prizes to appear.
        mRvPrize.setAdapter(mPrizeAdapter);

        // 显示参与提示
        displayLotteryLayout(0, 0, getString(R.string.prize_participating));

        //积分余额
        mTvIntegralBalance.setText(String.valueOf(mCountIntegral));

        //初始化是否可抽奖
        initScratchOutView(false);
    }

    /**
     * 监听初始化
     */
    @Override
    protected void setListener() {
        // Only the auto-scratch-out callback does any work; starting or finishing a manual scratch
        // changes nothing here.
        mSovLottery.setTouchCallBack(new ScratchOutView.IScratchView() {
            // 开始刮奖
            @Override
            public void onStartScratch(ScratchOutView scratchOutView) {

            }

            // 结束刮奖
            @Override
            public void onFinishScratch(ScratchOutView scratchOutView) {

            }

            // 自动刮开完成
            @Override
            public void onAutoScratchOut(ScratchOutView scratchOutView) {
                // 刷新数据
                if (mPrizePoint > 0) {
                    // Example: a balance of 100 with a pending prize of 20 becomes 120, which is
                    // shown, saved under INTEGRAL_VALUE and posted as a sticky IntegralEvent
                    // carrying 120.
                    mCountIntegral += mPrizePoint;
                    mTvIntegralBalance.setText(String.valueOf(mCountIntegral));
                    SPUtils.Companion.put(IntegralLotteryActivity.this, "INTEGRAL_VALUE", mCountIntegral);
                    EventBus.getDefault().postSticky(new IntegralEvent(mCountIntegral));
                    // Setting -1 fails the > 0 check, so a repeated scratch-out callback cannot
                    // credit the same prize twice until setPrizePoint stores a new win.
                    mPrizePoint = -1;
                }

                // The scratch area is hidden after every auto reveal, whether or not a prize was
                // credited.
                initScratchOutView(false);
            }
        });
    }

    /**
     * 功能按钮外观
     */
    @Override
    protected void initFunc() {
        super.initFunc();
        // mTvFunc comes from the base class; here it becomes visible with the share icon text, and
        // a tap reaches the presenter's share through doFunc.
        mTvFunc.setVisibility(View.VISIBLE);
        mTvFunc.setText(getString(R.string.ic_share));
    }

    /**
     * 功能按钮事件
     */
    @Override
    protected void doFunc() {
        super.doFunc();
        mPresenter.doShare(this);
    }

    /**
     * 按钮点击事件
     *
     * @param view
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_lotteryRecord: {
                //抽奖记录
                checkLotteryRecord();
                break;
            }
        }
    }

    //抽奖记录
    private void checkLotteryRecord() {
        // Shows the lottery record as a dialog fragment tagged "DIALOG" on this activity's
        // fragment manager.
        DialogManager.displayDialog(new DialogLotteryRecord(), getSupportFragmentManager(), "DIALOG");
    }

    /**
     * 初始化刮奖布局
     *
     * @param canLottery 控制是否需要刮奖
     */
    private void initScratchOutView(boolean canLottery) {
        // The setup steps run only when enabling: stroke width 35, auto reveal on, then the view
        // is reset; disabling only hides the whole scratch layout.
        if (canLottery) {
            mSovLottery.setPathPaintWidth(35);
            mSovLottery.setAutoScratchOut(true);
            mSovLottery.resetView();
        }
        mLlLotteryScratch.setVisibility(canLottery ? View.VISIBLE : View.GONE);
    }

    /**
     * @param type   抽奖类型{0=抽奖参与,1=抽奖成功;}
     * @param point  获得积分
     * @param des    奖品描述
     */
    @Override
    public void displayLotteryLayout(int type, int point, String des) {
        // The previous prompt or success view is cleared first so the old and new views do not
        // stack inside mLlLottery.
        mLlLottery.removeAllViews();

        switch (type) {
            case 0: {
                mFlLottery.setBackground(getResources().getDrawable(R.drawable.ic_lottery_prompt));
                // The prompt view is built from mLotteryPoint, which stays 0 until
                // updateLotteryPoint stores the cost and calls this method again.
                mLlLottery.addView(mPresenter.getLotteryView(mLlLottery, mLotteryPoint));

                break;
            }

            case 1: {
                // A win shows the scratch card and a success view built from the points won and
                // the description; the balance is credited later from mPrizePoint, not from this
                // point argument.
                initScratchOutView(true);
                mFlLottery.setBackground(getResources().getDrawable(R.drawable.ic_lottery_success));
                mLlLottery.addView(mPresenter.getLotterySuccessView(mLlLottery, point, des));
            }

            default: {
                break;
            }
        }
    }

    @Override
    public void showLoading() {
        DialogUtils.Companion.showProgressDialog(this, "加载中，请稍后...");
    }

    @Override
    public void hideLoading() {
        DialogUtils.Companion.dismissProgressDialog();
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void updatePrizeDesc(List<PrizeDescBean> ls) {
        // Clears and then appends, so the list shows exactly the presenter's latest prizes.
        mListPrize.clear();
        mListPrize.addAll(ls);
        mPrizeAdapter.notifyDataSetChanged();
    }

    @Override
    public int getCountIntegral() {
        // Gives the presenter the balance, which starts from the intent extra KEY_COUNT_INTEGRAL
        // (0 if absent) and grows with each revealed prize.
        return mCountIntegral;
    }

    @Override
    public void setCountIntegral(int count) {
        //将服务器积分刷新到控件
        mCountIntegral = count;
        // Overwrites any locally accumulated balance with the value passed in.
        mTvIntegralBalance.setText(String.valueOf(mCountIntegral));
    }

    @Override
    public void updateLotteryPoint(int point) {
        // Stored before the relayout because the prompt view reads mLotteryPoint.
        mLotteryPoint = point;
        //更新抽奖参与提示-重新布局
        displayLotteryLayout(0, 0, getString(R.string.prize_participating));
    }

    @Override
    public int getLotteryPoint() {
        return mLotteryPoint;
    }

    @Override
    public void setPrizePoint(int point) {
        // Held until the scratch card is auto revealed; only a positive value is then added to the
        // balance.
        mPrizePoint = point;
    }
}
