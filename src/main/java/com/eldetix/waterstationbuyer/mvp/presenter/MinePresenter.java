/*
 * Serves the member's own profile screen with four independent queries: current points, gold
 * balance, store properties and star ranking. Each public method builds its parameters from the
 * static MemberConstant state, starts a request through mModel and registers it with addSubscribe.
 * Results reach the view through mRootView, except for the points query, which shows a toast. The
 * queries share no state with one another, so they can be called in any order.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.api.NetworkSimpleResource;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.IntegralAmountBean;
import com.eldetix.waterstationbuyer.bean.LnGoldBean;
import com.eldetix.waterstationbuyer.bean.OperatorPropertyBean;
import com.eldetix.waterstationbuyer.bean.RankingResult;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.MineContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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

    //查询当前积分
    public void queryCurrentIntegral(){
        addSubscribe(executeGci());
    }

    private Disposable executeGci(){
        // NetworkSimpleResource takes the request from createCall and passes the result to
        // doSuccess; asDisposable turns it into the handle addSubscribe needs. It is given
        // mApplication, which onDestroy clears.
        return new NetworkSimpleResource<CustomResult<IntegralAmountBean>>(mApplication) {
            @Override
            protected Flowable<CustomResult<IntegralAmountBean>> createCall() {
                return mModel.getIntegralAmount(generateGciParam());
            }

            @Override
            protected void doSuccess(CustomResult<IntegralAmountBean> result) {
                IntegralAmountBean bean = result.getData();
                if(bean != null){
                    // The toast formats the prompt string with the points still needed; a result
                    // with null data shows nothing.
                    ToastUtils.showLong(R.string.prompt_level_increase, bean.getNeedPoints());
                }
            }
        }.asDisposable();
    }

    private Map<String, String> generateGciParam(){
        Map<String, String> params = new TreeMap<>();
        // Unlike the other builders, token and memberId are added by hand from the static fields
        // after the common parameters.
        CommonUtils.addCommonParams(params);
        params.put("token", MemberConstant.sToken);
        params.put("memberId", String.valueOf(MemberConstant.sMemberId));
        return params;
    }

    public void queryLnGold(){
        addSubscribe(mModel.queryLnGold(CommonUtils.getMemberConfigParams())
                .subscribeWith(new DisposableSubscriber<LnGoldBean>() {
                    @Override
                    public void onNext(LnGoldBean bean) {
                        // A plain DisposableSubscriber is used here, so only beans whose
                        // isIsSuccess is true reach the view. Other beans, errors and completion
                        // produce no view call.
                        if(bean.isIsSuccess()){
                            mRootView.updateLnGold(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    public void queryOperatorProperty(){
        addSubscribe(mModel.queryOperatorPropertyBean(getQueryOperatorProperty()).subscribeWith(
                new RrsDisposableSubscriber<OperatorPropertyBean>() {
                    @Override
                    protected void doSuccess(OperatorPropertyBean operatorPropertyBean) {
                        mRootView.updateOperatorProperty(operatorPropertyBean);
                    }

                }));
    }

    /**
     * Builds the property query. operatorId is included only when sOperatorId is positive, so 0
     * leaves it out, while memberId is always sent.
     */
    private Map<String, String> getQueryOperatorProperty(){
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(map);
        //店铺编号
        if(MemberConstant.sOperatorId > 0)
            map.put("operatorId", String.valueOf(MemberConstant.sOperatorId));
        //用户编号
        map.put("memberId", String.valueOf(MemberConstant.sMemberId));

        return map;
    }

    public void queryStarLevel(){
        addSubscribe(mModel.queryStarLevel(getStarLevelParams()).subscribeWith(
                new RrsDisposableSubscriber<RankingResult>() {
                    @Override
                    protected void doSuccess(RankingResult rankingResult) {
                        mRootView.updateView(rankingResult);
                    }

                    @Override
                    public void doFailure(RankingResult rankingResult) {
                        // Failure passes the server result to the view, while an error passes
                        // null, so queryOperatorRankingFailure must accept a null argument.
                        mRootView.queryOperatorRankingFailure(rankingResult);
                    }

                    @Override
                    public void doError(Throwable t) {
                        mRootView.queryOperatorRankingFailure(null);
                    }

                    // doLogout is overridden without calling super, so no logout handling from the
                    // base subscriber runs for this query.
                    @Override
                    public void doLogout() {
                }}));
    }

    private Map<String, String> getStarLevelParams(){
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(params);
        // operatorId is sent unconditionally here, so an id of 0 goes out as "0", unlike in
        // getQueryOperatorProperty.
        params.put("operatorId", String.valueOf(MemberConstant.sOperatorId));
        return params;
    }
}
