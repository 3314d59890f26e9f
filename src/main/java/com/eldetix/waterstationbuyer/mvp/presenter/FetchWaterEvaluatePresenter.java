/*
 * Submits a water-fetch evaluation with a text comment and three ratings, then requests the points
 * earned and reports them. submitFetchEvaluate sends the form; on success it chains into
 * queryIntegralGet("05"), which shows the comment-points message, sets a result code and opens
 * MainActivity. doCountdown separately pushes a 180-step countdown to the view as minutes and
 * seconds. All three streams are registered with addSubscribe, and each network path dismisses the
 * shared progress dialog when it finishes.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.RxCountdown;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.IntegralBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.FetchWaterEvaluateContract;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * 取水评价
 */
@ActivityScope
public class FetchWaterEvaluatePresenter extends BasePresenter<FetchWaterEvaluateContract.Model, FetchWaterEvaluateContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FetchWaterEvaluatePresenter(FetchWaterEvaluateContract.Model model, FetchWaterEvaluateContract.View rootView,
                                       RxErrorHandler handler, Application application,
                                       ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The argument only selects the message and the follow-up; the points request itself always
     * sends "20" and null. With "20" the fetch-points prompt is shown. With "05" the
     * comment-points prompt is shown, then result code 257 is set on the current activity and
     * MainActivity is launched. Any other value shows nothing.
     */
    public void queryIntegralGet(String typeEarnIntegralFetch){
        CommonPresenter mCommonPresenter = new CommonPresenter();
        addSubscribe(mCommonPresenter.earnIntegral("20", null,  new RrsDisposableSubscriber<CustomResult<IntegralBean>>() {

            @Override
            protected void doSuccess(CustomResult<IntegralBean> result) {

                // Nothing happens unless earnPoints is positive. For example, 5 points with "05"
                // formats the comment prompt with 5, while 0 points skips every branch.
                if (result.getData().getEarnPoints() > 0){
                    if (TextUtils.equals("20",typeEarnIntegralFetch)){
                        mRootView.showMessage(String.format(mAppManager.getCurrentActivity().getString(R.string.prompt_get_integral_fetch),result.getData().getEarnPoints()));
                    }else if (TextUtils.equals("05",typeEarnIntegralFetch)){
                        mRootView.showMessage(String.format(mAppManager.getCurrentActivity().getString(R.string.prompt_get_integral_comment),result.getData().getEarnPoints()));
                        // The result is set on whichever activity is current at this moment,
                        // before the new activity is launched.
                        mAppManager.getCurrentActivity().setResult(257);
                        mRootView.launchActivity(new Intent(mAppManager.getCurrentActivity(), MainActivity.class));
                    }
                }
            }

            @Override
            public void doFinally() {
                super.doFinally();
                // Runs whether the request succeeded or failed, so the dialog is closed on every
                // path.
                DialogUtils.Companion.dismissProgressDialog();
            }

        }));
    }

    /**
     * The ratings travel as separate arguments beside the parameter map and the member id. The
     * points request starts only after the submission succeeds, and this chain's doFinally
     * dismisses the dialog before that request has finished.
     */
    public void submitFetchEvaluate(String dispenserNo,String content,int goodRank,int tasteRank,int waterResRank){
        addSubscribe(mModel.submitFetchEvaluate(getParams(dispenserNo,content), MemberConstant.getMemberId(),goodRank,tasteRank,waterResRank)
                .subscribeOn(Schedulers.io())//subscribeOn/observeOn,才是线程切换作用的操作符
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<BaseResultBean>() {

                    @Override
                    protected void doSuccess(BaseResultBean s) {
                        queryIntegralGet("05");
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        DialogUtils.Companion.dismissProgressDialog();
                    }
                }));
    }

    /**
     * Each emitted value is treated as seconds remaining. For example, 125 gives 125/60 = 2 and
     * 125%60 = 5, each passed through unitFormat and joined with a colon. Errors and completion
     * are ignored, so the view keeps the last value shown.
     */
    public void doCountdown(){
        addSubscribe(RxCountdown.INSTANCE.getCountdownFlowable(180)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        String minute_unit = RxCountdown.INSTANCE.unitFormat(aLong/60);
                        String second_unit = RxCountdown.INSTANCE.unitFormat(aLong%60);
                        mRootView.updateCountdown(minute_unit+ ":" +second_unit );
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Map 生成提交 Bean
     */
    private Map<String, String> getParams(String dispenserNo,String content){
        // The shared token parameters come from the application context. The comment text,
        // dispenser number and stored member name are then added under fixed keys.
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication.getApplicationContext(),map);
        map.put("dispenserNo", dispenserNo);
        //备注
        map.put("content", content);
        //用户名称
        map.put("memberName", MemberConstant.getMemberName());
        return map;
    }
    /**
     * Map 生成提交 Bean
     */
    private Map<String, String> getParams(String pointType){
        // Holds only the shared token parameters plus a single pointType entry.
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(),map);
        map.put("pointType",pointType);

        return map;
    }
}
