/*
 * Drives the card-replacement screen: it asks the model for the replacement fee, submits a
 * replacement order that returns payment parameters, re-applies a card, and closes the screen
 * after success. Each request builds a key-sorted parameter map, runs on the io scheduler, and
 * delivers results to the view on the Android main thread through RrsDisposableSubscriber
 * callbacks. Every subscription is passed to addSubscribe so the base presenter can dispose it.
 * Requests that show a loading indicator hide it again in doFinally.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.CardMoneyBean;
import com.eldetix.waterstationbuyer.bean.CardMoneyResult;
import com.eldetix.waterstationbuyer.bean.ReplaceCardResult;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.RemakeCardContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScope
public class RemakeCardPresenter extends BasePresenter<RemakeCardContract.Model, RemakeCardContract.View> {
    /**
     * Injected collaborators. onDestroy nulls them, so nothing here may use them after the
     * presenter is destroyed.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger calls this through RemakeCardPresenter_Factory. The model and view go to
     * BasePresenter, and the methods below reach them as mModel and mRootView.
     */
    @Inject
    public RemakeCardPresenter(RemakeCardContract.Model model, RemakeCardContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base-class teardown runs first, and only then are the four injected references
        // dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Returns nothing; results reach the view only through the subscriber callbacks in
     * executeQueryWaterCardMoney.
     */
    public void queryWaterCardMoney() {
        addSubscribe(executeQueryWaterCardMoney());
    }


    public void submitRemakeCard(String oldCardNo, String newCardNo, String activityId, String payChannel) {
        // The loading indicator appears at once, but the request starts 500 ms later.
        // Flowable.empty completes immediately, delay holds that completion for 500 ms, and
        // doOnComplete then starts and registers the real request. If the outer subscription is
        // disposed inside that window, the request is never sent.
        mRootView.showLoading();
        Flowable<Long> flowable = Flowable.empty();
        addSubscribe(flowable.delay(500, TimeUnit.MILLISECONDS)
                .doOnComplete(() -> {
                    // The inner request gets its own registration, so it stays disposable after
                    // the delay subscription has already completed.
                    addSubscribe(executeSubmitRemakeCard(oldCardNo, newCardNo, activityId, payChannel));
                }).subscribe());
    }

    /**
     * Only queryWaterCardMoney calls this, and it registers the returned subscriber.
     */
    private DisposableSubscriber<CardMoneyResult> executeQueryWaterCardMoney() {
        return mModel.queryWaterCardMoney(configQueryWaterCardMoney())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<CardMoneyResult>() {
                    @Override
                    protected void doSuccess(CardMoneyResult cardMoneyResult) {
                        // Only the first activity in the list is used. Its money and id go to the
                        // view, and any later entries are ignored.
                        List<CardMoneyBean> activityList = cardMoneyResult.getActivityList();
                        if (activityList != null && activityList.size() > 0) {
                            CardMoneyBean cardMoneyBean = activityList.get(0);
                            mRootView.configCardMoney(String.valueOf(cardMoneyBean.getMoney()), cardMoneyBean.getId());
                            // The wallet balance is set only when at least one activity exists. A
                            // null or empty list leaves the view's balance as it was.
                            mRootView.setWalletBalance(cardMoneyResult.getWalletBalance());
                        } else {
                            // A null or empty list gives fee "0" and an empty id, the same values
                            // used on failure and error below.
                            mRootView.configCardMoney(String.valueOf(0), "");
                        }
                    }

                    @Override
                    public void doFailure(CardMoneyResult cardMoneyResult) {
                        // Base handling runs first, then the view is reset to a zero fee so a
                        // failed query still leaves a defined value.
                        super.doFailure(cardMoneyResult);
                        mRootView.configCardMoney("0", "");
                    }

                    @Override
                    public void doError(Throwable throwable) {
                        super.doError(throwable);
                        mRootView.configCardMoney("0", "");
                    }
                });
    }

    /**
     * Sends the replacement order. On success the view receives the server's payment parameters to
     * start payment, and doFinally hides the loading shown in submitRemakeCard.
     */
    private DisposableSubscriber<ReplaceCardResult> executeSubmitRemakeCard(String oldCardNo, String newCardNo, String activityId, String payChannel) {
        return mModel.replaceCard(configRemakeCard(oldCardNo, newCardNo, activityId, payChannel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<ReplaceCardResult>() {
                    @Override
                    protected void doSuccess(ReplaceCardResult replaceCardResult) {
                        mRootView.payForCard(replaceCardResult.getPayParams());
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * Re-applies a card without a payment step. Only success reaches reapplyCardSuccess, and
     * doFinally hides the loading shown here.
     */
    public void reapplyCard(String oldCardNo, String newCardNo) {
        mRootView.showLoading();
        addSubscribe(mModel.reapplyCard(configReapplyCard(oldCardNo, newCardNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<BaseResultBean>() {
                    @Override
                    protected void doSuccess(BaseResultBean baseResultData) {
                        mRootView.reapplyCardSuccess();
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        mRootView.hideLoading();
                    }
                }));
    }


    /**
     * Makes no request: it shows the success toast, then asks the view to close the screen.
     */
    public void remakeCardSuccess() {
        ToastUtils.showLong("补卡成功");
        mRootView.killMyself();
    }


    private Map<String, String> configQueryWaterCardMoney() {
        // The TreeMap keeps every entry ordered by key name, including those CommonUtils adds.
        Map<String, String> params = new TreeMap<>();
        params.put("operatorId", MemberConstant.getOperatorIdByString());
        params.put("businessType", String.valueOf(5));//补卡业务
        CommonUtils.addCommonWithTokenParams(params);
        return params;
    }

    /**
     * activityId and payChannel come straight from the caller, and memberId comes from
     * MemberConstant.
     */
    private Map<String, String> configRemakeCard(String oldCardNo, String newCardNo, String activityId, String payChannel) {
        Map<String, String> params = new TreeMap<>();
        params.put("memberId", MemberConstant.getMemberIdByString());
        params.put("oldCardNo", oldCardNo);
        params.put("newCardNo", newCardNo);
        params.put("activityId", activityId);
        params.put("payChannel", payChannel);
        CommonUtils.addCommonWithTokenParams(params);
        return params;
    }

    /**
     * Unlike configRemakeCard, this sends no memberId, activityId or payChannel. It sends only the
     * two card numbers plus the common token fields.
     */
    private Map<String, String> configReapplyCard(String oldCardNo, String newCardNo) {
        Map<String, String> params = new TreeMap<>();
        params.put("oldCardNo", oldCardNo);
        params.put("newCardNo", newCardNo);
        CommonUtils.addCommonWithTokenParams(params);
        return params;
    }

}
