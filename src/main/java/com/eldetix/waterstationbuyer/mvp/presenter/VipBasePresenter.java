/*
 * Loads a paged list of member cards for the view. getVipList turns a VipConditionBean into
 * list-valued filter parameters and builds the string parameters, then picks one of two
 * executeVipList overloads: the plain query when no filter is set, or the condition query
 * otherwise. Both overloads subscribe on the IO scheduler, deliver on the main thread and are
 * bound to the view's lifecycle. They report network state, any non-empty page of cards and
 * refresh completion back to the view. The injected collaborators are held until onDestroy, which
 * clears them.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.VipBean;
import com.eldetix.waterstationbuyer.bean.VipCardBean;
import com.eldetix.waterstationbuyer.bean.VipConditionBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.VipBaseContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class VipBasePresenter extends BasePresenter<VipBaseContract.Model, VipBaseContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public VipBasePresenter(VipBaseContract.Model model, VipBaseContract.View rootView, RxErrorHandler mErrorHandler,
            Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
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
     * Precondition: bean is non-null and all four of its filter getters return non-null lists,
     * because isEmpty is called on each one directly. For example, a bean whose only non-empty
     * filter is balanceType [1, 2] gives conditionParams {balanceType=[1, 2]}, so the condition
     * overload runs. All four lists empty gives an empty map and the plain query.
     */
    public void getVipList(int pageIndex, int type, VipConditionBean bean, String cardNoOrAlias) {
        Map<String, List<Integer>> conditionParams = generateConditionParams(bean);
        Map<String, String> params = generateGetVipListParams(pageIndex, type, cardNoOrAlias);

        if (conditionParams.isEmpty()) {
            executeVipList(params);
        } else {
            executeVipList(params, conditionParams);
        }
    }

    public void executeVipList(Map<String, String> params) {
        mModel.getVipList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribeWith(new RrsDisposableSubscriber<VipBean>() {
                    @Override
                    public void doNoNet() {
                        super.doNoNet();
                        // The view is told the network is unavailable so it can switch its UI,
                        // while the base subscriber's own no-network handling still runs first.
                        mRootView.subscribeNetworkUI(false);
                    }

                    @Override
                    protected void doSuccess(VipBean bean) {
                        mRootView.subscribeNetworkUI(true);
                        List<VipCardBean> list = bean.getList();
                        int totalPage = bean.getTotalPage();
                        // A null or empty page leaves the view's current data as it is, so loading
                        // past the last page adds nothing. The refresh indicator is still closed
                        // in the finally callback below.
                        if (list != null && list.size() > 0) {
                            mRootView.updateData(list, totalPage, bean.getTotal());
                        }
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        // Runs in the finally callback, so the view's refresh or load-more state
                        // ends after a success, a failure or no network alike.
                        mRootView.finishRefresh();
                    }
                });
    }

    public void executeVipList(Map<String, String> params, Map<String, List<Integer>> conditionParams) {
        // Same flow and view callbacks as the plain overload; only the model call differs, because
        // it also sends the list-valued filters.
        mModel.getVipListByCondition(params, conditionParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribeWith(new RrsDisposableSubscriber<VipBean>() {
                    @Override
                    public void doNoNet() {
                        super.doNoNet();
                        mRootView.subscribeNetworkUI(false);
                    }

                    @Override
                    protected void doSuccess(VipBean bean) {
                        mRootView.subscribeNetworkUI(true);
                        List<VipCardBean> list = bean.getList();
                        int totalPage = bean.getTotalPage();
                        if (list != null && list.size() > 0) {
                            mRootView.updateData(list, totalPage, bean.getTotal());
                        }
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        mRootView.finishRefresh();
                    }
                });
    }


    /**
     * 生成字符参数
     */
    private Map<String, String> generateGetVipListParams(int indexPage, int type, String nameOrPhone) {
        // TreeMap keeps the keys sorted by name, so the parameters iterate alphabetically whatever
        // order they are put in. CommonUtils adds its shared parameters to the same map first.
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), map);

        map.put("operatorId", MemberConstant.getOperatorIdByString());
        // The search text is stored as given, and TreeMap accepts a null value, so a null search
        // term is put into the map as-is.
        map.put("cardNoOrAlias", nameOrPhone);
        map.put("type", String.valueOf(type));
        map.put("pageIndex", String.valueOf(indexPage));
        // Page size is fixed at 10. The caller supplies pageIndex, and totalPage from the response
        // tells it when to stop.
        map.put("pageSize", String.valueOf(10));
        return map;
    }

    /**
     * 生成Obj数组参数
     */
    private Map<String, List<Integer>> generateConditionParams(VipConditionBean bean) {
        Map<String, List<Integer>> map = new TreeMap<>();
        if (!bean.getIsYearCard().isEmpty()) {
            map.put("isYearCard", bean.getIsYearCard());
        }
        if (!bean.getBalanceType().isEmpty()) {
            map.put("balanceType", bean.getBalanceType());
        }
        if (!bean.getDayFetch().isEmpty()) {
            // The getDayFetch list is sent under the key "isFetch", not under a name that matches
            // the getter.
            map.put("isFetch", bean.getDayFetch());
        }
        if (!bean.getYearCardStatus().isEmpty()) {
            map.put("yearCardStatus", bean.getYearCardStatus());
        }

        return map;
    }


}
