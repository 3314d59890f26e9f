/*
 * Drives the points lottery screen: it inflates the draw and result panels, checks the view's
 * point balance against the draw price, and after a one-second pause asks the model either to draw
 * or to fetch the prize list. Both network chains run on the io scheduler, deliver on the main
 * thread, and finish by hiding the loading indicator that doLottery or queryPrizeList showed. A
 * successful draw first stores the prize points, then lowers the balance, saves it and posts it as
 * a sticky IntegralEvent, and only then asks the view to show the result layout. The share action
 * opens DialogShareCustom with a title, a text and a share link that carries the member token.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.LotteryPrizeBean;
import com.eldetix.waterstationbuyer.bean.LotteryPrizeResult;
import com.eldetix.waterstationbuyer.bean.PrizeDescBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.dialog.DialogShareCustom;
import com.eldetix.waterstationbuyer.event.IntegralEvent;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralLotteryContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import common.WEApplication;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分抽奖
 */
@ActivityScope
public class IntegralLotteryPresenter extends BasePresenter<IntegralLotteryContract.Model, IntegralLotteryContract.View> {
    /**
     * Injected collaborators that onDestroy sets to null; doShare, the two view builders and
     * doLottery's shortfall message all read mApplication, so they must only run before
     * destruction.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * IntegralLotteryPresenter_Factory calls this constructor with its arguments in exactly this
     * order.
     */
    @Inject
    public IntegralLotteryPresenter(IntegralLotteryContract.Model model, IntegralLotteryContract.View rootView
            , RxErrorHandler errorHandler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and the fields are cleared afterwards so the presenter
        // keeps no references to the application or the app manager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * doShare
     *
     * @param context Context
     */
    public void doShare(Context context) {
        // The token is already URL-encoded, so it is appended to the share link without further
        // escaping.
        String token = MemberConstant.getUrlEncodeToken();
        Intent intent = new Intent(context, DialogShareCustom.class);
        Bundle bundle = new Bundle();
        // The image entry is an empty string; all four share values travel to the dialog as one
        // Bundle of intent extras.
        bundle.putString("KEY_SHARE_IMAGE", "");
        bundle.putString("KEY_SHARE_TITLE",
                mApplication.getApplicationContext().getString(R.string.share_lottery_title));
        bundle.putString("KEY_SHARE_CONTENT",
                mApplication.getApplicationContext().getString(R.string.share_lottery_desc));
        bundle.putString("KEY_SHARE_URL",
                "http://m.share.example/shareEarnPointsNew.html"
                        + "?token=" + token);
        intent.putExtras(bundle);
        // The caller's context starts the dialog activity, because no new-task flag is set on the
        // intent.
        context.startActivity(intent);
    }

    /**
     * getLotteryView
     *
     * @param parent ViewGroup
     * @param price  int 抽奖需要积分价格
     * @return View
     */
    public View getLotteryView(ViewGroup parent, int price) {
        // attachToRoot is false, so the caller must add the returned view to parent itself.
        View view = LayoutInflater
                .from(mApplication.getApplicationContext())
                .inflate(R.layout.layout_lottery, parent, false);
        ViewHolderLottery holderLottery = new ViewHolderLottery(view);
        // The price is formatted into the lottery_price template; for example, price 50 fills that
        // template with 50.
        holderLottery.mTvLotteryPrice.setText(mApplication.getApplicationContext()
                .getString(R.string.lottery_price, price));
        // throttleFirst passes the first click and drops further clicks for one second, so a quick
        // double tap starts only one draw check.
        RxView.clicks(holderLottery.mBtnLottery)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> doLottery());
        return view;
    }

    /**
     * getLotterySuccessView
     *
     * @param parent ViewGroup
     * @param type   int
     * @param prize  String
     * @return View
     */
    public View getLotterySuccessView(ViewGroup parent, int type, String prize) {
        View view = LayoutInflater
                .from(mApplication.getApplicationContext())
                .inflate(R.layout.layout_lottery_success, parent, false);
        ViewHolderLotterySuccess holderLottery = new ViewHolderLotterySuccess(view);
        // Type 0 shows the prize text unchanged, and any other type wraps it in the
        // prompt_lottery_prize template.
        String message = prize;
        if (type != 0) {
            message = mApplication.getApplicationContext()
                    .getString(R.string.prompt_lottery_prize, prize);
        }
        holderLottery.mTvLotteryPrice.setText(message);
        // The result panel has the same throttled draw button, so the user can draw again straight
        // from it.
        RxView.clicks(holderLottery.mBtnLottery)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> doLottery());
        return view;
    }


    /**
     * doLottery
     */
    public void doLottery() {
        // A price of 0 is treated as not loaded: only a prompt is shown, and no request is sent.
        int price = mRootView.getLotteryPoint();
        int integral = mRootView.getCountIntegral();
        if (price == 0) {
            mRootView.showMessage("请重新进入！");
        } else {
            // For example, a balance of 30 against a price of 50 stops here with the
            // integral_lacking message, while a balance of 50 against a price of 50 goes on to
            // draw.
            if (integral < price) {
                mRootView.showMessage(mApplication.getApplicationContext().getString(R.string.integral_lacking));
            } else {
                // The empty Flowable completes after a one-second delay, and only then is the draw
                // request subscribed; the loading indicator stays visible until executeLottery's
                // doFinally hides it.
                mRootView.showLoading();
                addSubscribe(Flowable
                        .empty()
                        .delay(1, TimeUnit.SECONDS)
                        .doOnComplete(() -> addSubscribe(executeLottery()))
                        .subscribe());
            }
        }
    }

    /**
     * queryPrizeList
     */
    public void queryPrizeList() {
        // This uses the same one-second delayed start as doLottery, and executeQueryPrizeList's
        // doFinally hides the loading indicator.
        mRootView.showLoading();
        addSubscribe(Flowable
                .empty()
                .delay(1, TimeUnit.SECONDS)
                .doOnComplete(() -> addSubscribe(executeQueryPrizeList()))
                .subscribe());
    }

    /**
     * 执行抽奖
     */
    private DisposableSubscriber<CustomResult<LotteryPrizeBean>> executeLottery() {
        // The parameters are built when this chain is created, so they hold the member id and
        // token that are current when the delay ends.
        return mModel.executeLottery(configLotteryParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<CustomResult<LotteryPrizeBean>>() {
                    @Override
                    protected void doSuccess(CustomResult<LotteryPrizeBean> result) {
                        LotteryPrizeBean prizeBean = result.getData();
                        // The order matters: the prize points are set before the balance update,
                        // and the result layout is shown last, with mode 1, the prize type and the
                        // prize name.
                        updatePrizePoint(prizeBean);
                        updateIntegral();
                        mRootView.displayLotteryLayout(1, prizeBean.getType(), prizeBean.getName());
                    }

                    @Override
                    public void doFinally() {
                        // The base handling runs before the loading indicator shown by doLottery
                        // is hidden.
                        super.doFinally();
                        mRootView.hideLoading();
                    }
                });
    }

    private void updatePrizePoint(LotteryPrizeBean prizeBean) {
        // Only type 1 prizes carry points, which are parsed from the code string; code "20" gives
        // 20, and any other type sets 0.
        int prizePoint = (prizeBean.getType() == 1) ? Integer.parseInt(prizeBean.getCode()) : 0;
        mRootView.setPrizePoint(prizePoint);
    }

    private void updateIntegral() {
        // The new balance is the view's current balance minus the draw price, for example 500 - 50
        // = 450; no balance from the response is used.
        int integral = mRootView.getCountIntegral() - mRootView.getLotteryPoint();
        // The balance is saved under "INTEGRAL_VALUE" so it outlives this screen, then posted as a
        // sticky event so subscribers that register later still receive the latest value.
        SPUtils.Companion.put(WEApplication.getContext(), "INTEGRAL_VALUE", integral);
        // 广播新的积分
        EventBus.getDefault().postSticky(new IntegralEvent(integral));
        mRootView.setCountIntegral(integral);
    }

    /**
     * query_prize_list
     */
    private DisposableSubscriber<LotteryPrizeResult> executeQueryPrizeList() {
        // Only the common token parameters are sent; this query adds no member id.
        return mModel.queryPrizeList(configQueryPrizeListParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<LotteryPrizeResult>() {
                    @Override
                    public void doSuccess(LotteryPrizeResult prize) {
                        List<PrizeDescBean> list = prize.getData();
                        // The draw price is pushed to the view before the list check, so it
                        // updates even when the prize list is null or empty.
                        mRootView.updateLotteryPoint(prize.getUsePoint());
                        if (list != null && list.size() > 0) {
                            // 去掉“谢谢参与”项
                            final PrizeDescBean item = new PrizeDescBean("谢谢参与");
                            // Removal relies on PrizeDescBean's equals, and List.remove drops only
                            // the first matching entry.
                            if (list.contains(item)) {
                                list.remove(item);
                            }
                            // This is skipped for a null or empty list, so the view keeps its
                            // previous prize descriptions.
                            mRootView.updatePrizeDesc(list);
                        }
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        mRootView.hideLoading();
                    }
                });

    }

    /**
     * configLotteryParams
     *
     * @return 配置抽奖Map参数
     */
    private Map<String, String> configLotteryParams() {
        // TreeMap keeps the parameter keys in sorted order.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(params);
        // The draw request adds memberId on top of the common token parameters.
        params.put("memberId", MemberConstant.getMemberIdByString());
        return params;
    }

    /**
     * This map has the same common parameters as configLotteryParams, but no memberId.
     */
    private Map<String, String> configQueryPrizeListParams() {
        TreeMap<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(map);
        return map;
    }

    /**
     * Holds the result panel's text and its draw button; it looks up the same ids as
     * ViewHolderLottery, so both layouts must declare tv_lotteryPrize and btn_lottery.
     */
    static class ViewHolderLotterySuccess {
        TextView mTvLotteryPrice;
        Button mBtnLottery;

        ViewHolderLotterySuccess(View convertView) {
            mTvLotteryPrice = convertView.findViewById(R.id.tv_lotteryPrize);
            mBtnLottery = convertView.findViewById(R.id.btn_lottery);
        }
    }

    /**
     * Holds the draw panel's price label and its draw button.
     */
    static class ViewHolderLottery {
        TextView mTvLotteryPrice;
        Button mBtnLottery;

        ViewHolderLottery(View convertView) {
            mTvLotteryPrice = convertView.findViewById(R.id.tv_lotteryPrize);
            mBtnLottery = convertView.findViewById(R.id.btn_lottery);
        }
    }
}
