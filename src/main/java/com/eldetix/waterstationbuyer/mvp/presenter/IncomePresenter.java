/*
 * Drives the income screen: it loads the income summary, pages through income details from two
 * endpoints, and submits withdrawals. Detail and withdrawal requests run on the IO scheduler and
 * deliver on the Android main thread. Withdrawals share the mConfirm flag with getWithdrawParams.
 * A first request sends confirm=0. A status-2 response shows a confirmation dialog, and accepting
 * it sets the flag and repeats the same endpoint, chosen by isOld, which then sends confirm=1.
 * Parameters come from CommonUtils token fields plus member identifiers read from MemberConstant.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.IncomeBean;
import com.eldetix.waterstationbuyer.bean.IncomeDetailWithDate;
import com.eldetix.waterstationbuyer.bean.WithdrawBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.IncomeContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * 收入
 */
@ActivityScope
public class IncomePresenter extends BasePresenter<IncomeContract.Model, IncomeContract.View> {
    /**
     * Starts at 0 and becomes 1 only after the user accepts the status-2 dialog; it is reset to 0
     * once a request has read it, so only that retry sends confirm=1.
     */
    private int mConfirm = 0;//1 确认提现
    /**
     * Injected collaborators; mAppManager supplies the current activity for withdrawal errors and
     * dialogs, and all four are set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;//图片管理器,用于加载图片的管理类,默认使用Glide,使用策略模式,可替换框架
    private AppManager mAppManager;//管理所有activity,activity堆栈管理

    @Inject
    public IncomePresenter(IncomeContract.Model model, IncomeContract.View rootView
            , RxErrorHandler handler, Application application,
        ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 查询收益
     */
    public void queryIncome() {
        // Loads the income summary and hands its data field to the view; failures get only the
        // base subscriber's handling.
        addSubscribe(mModel.queryIncome(configQueryIncomeParams())
                .subscribeWith(new RrsDisposableSubscriber<CustomResult<IncomeBean>>() {
                    @Override
                    protected void doSuccess(CustomResult<IncomeBean> result) {
                        mRootView.updateIncome(result.getData());
                    }

                    // Only delegates to the base implementation, so the base subscriber's
                    // finishing behaviour is unchanged.
                    @Override
                    public void doFinally() {
                        super.doFinally();
                    }
                }));
    }

    private Map<String, String> configQueryIncomeParams() {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        // Both ids go in as String.valueOf of the static MemberConstant fields, read at the moment
        // the map is built.
        params.put("operatorId", String.valueOf(MemberConstant.sOperatorId));
        params.put("memberId", String.valueOf(MemberConstant.sMemberId));
        return params;
    }

    /**
     * 查询收益明细 按时间获取
     */
    public void queryIncomDetail(int type, int status, int pageNo) {
        // The returned subscriber is registered through addSubscribe from the base class.
        addSubscribe(executeQueryIncomeDetail(type, status, pageNo));
    }

    /**
     * 查询收益明细 按时间获取
     */
    private DisposableSubscriber<CustomResult<List<IncomeDetailWithDate>>> executeQueryIncomeDetail(int type, int status, int pageNo) {
        // Network work runs on the IO scheduler, so the view callbacks below run on the main
        // thread.
        return mModel.queryIncomeDetail(configQueryIncomDetailParams(type, status, pageNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<CustomResult<List<IncomeDetailWithDate>>>() {
                    @Override
                    public void doNoNet() {
                        super.doNoNet();
                        mRootView.subscribeNetworkUI(false);
                    }

                    @Override
                    protected void doSuccess(CustomResult<List<IncomeDetailWithDate>> result) {
                        mRootView.subscribeNetworkUI(true);
                        List<IncomeDetailWithDate> incomeDetailList = result.getData();
                        // A null or empty page goes to configIsLoadMore(true, null) instead of the
                        // detail callback, for example page 3 returning zero items.
                        if (incomeDetailList != null && incomeDetailList.size() > 0) {
                            mRootView.subscribeIncomeDetailUI(incomeDetailList);
                        } else {
                            mRootView.configIsLoadMore(true, null);
                        }
                    }

                    // Server failures and transport errors both end in configIsLoadMore(false,
                    // null) after the base handling, which keeps them apart from the empty-page
                    // case above.
                    @Override
                    public void doFailure(CustomResult<List<IncomeDetailWithDate>> result) {
                        super.doFailure(result);
                        mRootView.configIsLoadMore(false, null);
                    }

                    @Override
                    public void doError(Throwable e) {
                        super.doError(e);
                        mRootView.configIsLoadMore(false, null);
                    }
                });
    }

    /**
     * 查询收益明细 按时间分组
     */
    public void queryIncomDetailNew(int type, int status, int pageNo) {
        addSubscribe(executeQueryIncomeDetailNew(type, status, pageNo));
    }

    /**
     * Same callback flow as executeQueryIncomeDetail with identical parameters; only the model
     * method, queryIncomeDetailNew, differs.
     */
    private DisposableSubscriber<CustomResult<List<IncomeDetailWithDate>>> executeQueryIncomeDetailNew(int type, int status, int pageNo) {
        return mModel.queryIncomeDetailNew(configQueryIncomDetailParams(type, status, pageNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<CustomResult<List<IncomeDetailWithDate>>>() {
                    @Override
                    public void doNoNet() {
                        super.doNoNet();
                        mRootView.subscribeNetworkUI(false);
                    }

                    @Override
                    protected void doSuccess(CustomResult<List<IncomeDetailWithDate>> result) {
                        mRootView.subscribeNetworkUI(true);
                        List<IncomeDetailWithDate> incomeDetailList = result.getData();
                        if (incomeDetailList != null && incomeDetailList.size() > 0) {
                            mRootView.subscribeIncomeDetailUI(incomeDetailList);
                        } else {
                            mRootView.configIsLoadMore(true, null);
                        }
                    }

                    @Override
                    public void doFailure(CustomResult<List<IncomeDetailWithDate>> result) {
                        super.doFailure(result);
                        mRootView.configIsLoadMore(false, null);
                    }

                    @Override
                    public void doError(Throwable e) {
                        super.doError(e);
                        mRootView.configIsLoadMore(false, null);
                    }
                });
    }

    /**
     * @param type 查询类型 0自然人 1超级入
     *             获取充值、提现、积分明细,红包互转
     */
    private Map<String, String> configQueryIncomDetailParams(int type, int status, int pageNo) {
        Map<String, String> params = new TreeMap<String, String>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("operatorId", String.valueOf(MemberConstant.sOperatorId));
        params.put("memberId", String.valueOf(MemberConstant.sMemberId));
        // Shared by both detail queries with page size fixed at 10: type 1, status 0, page 2 sends
        // type=1, status=0, pageNo=2, pageSize=10 with the operator and member ids.
        params.put("type", String.valueOf(type));
        params.put("status", String.valueOf(status));
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(10));
        return params;
    }

    /**
     * 提现
     * @param amount 金额
     */
    private Map<String, String> getWithdrawParams(String amount) {
        Map<String, String> params = new TreeMap<String, String>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("memberId", String.valueOf(MemberConstant.sMemberId));
        // The amount string is sent unchanged as feeNo; no parsing or validation happens here.
        params.put("feeNo", amount);
        // Order matters: the value must be copied into the map before the reset on the next line;
        // swapping them would always send 0.
        params.put("confirm", String.valueOf(mConfirm));
        mConfirm = 0;
        return params;
    }

    /**
     * Submits a withdrawal to the doWithdraw endpoint; isOld is only carried through so a
     * confirmed retry calls the same method again.
     */
    public void doWithdraw(String amount, boolean isOld){
        addSubscribe(mModel.doWithdraw(getWithdrawParams(amount)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> {
                    CommonUtils.handleError(result, mAppManager.getCurrentActivity());
                    return result.isSuccess();
                })
                .subscribe(result -> updateData(result, amount, isOld),
                        e -> CommonUtils.handleException(e, mAppManager.getCurrentActivity())
                )
        );
    }

    public void doWithdrawNew(String amount, boolean isOld){
        // Identical to doWithdraw except for the model endpoint, doWithdrawNew.
        addSubscribe(mModel.doWithdrawNew(getWithdrawParams(amount)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> {
                    CommonUtils.handleError(result, mAppManager.getCurrentActivity());
                    return result.isSuccess();
                })
                .subscribe(result -> updateData(result, amount, isOld),
                        e -> CommonUtils.handleException(e, mAppManager.getCurrentActivity())
                )
        );
    }

    private void updateData(CustomResult<WithdrawBean> result, String amount, boolean isOld) {
        // Dispatches on the returned status; any value other than 0, 1 or 2 shows nothing.
        switch (result.getData().getStatus()) {
            case 0://失败弹框
                // Status 0: the message from the result is shown, and both dialog callbacks are
                // empty.
                new DialogUtils(() -> {
                }, () -> {
                }).show(mAppManager.getCurrentActivity(), "提示", result.getData()
                        .getData(), false, false, null);
                break;
            case 1://成功后刷新页面
                // Status 1: the first dialog callback refreshes the view's data.
                new DialogUtils(() -> {
                    mRootView.refreshData();
                }, () -> {
                }).show(mAppManager.getCurrentActivity(), "提示", result.getData()
                        .getData(), false, false, null);
                break;
            case 2://需要确认提现 接口调用带confirm=1
                // Status 2: the first callback sets mConfirm before the repeat call, because
                // getWithdrawParams reads it while building the new request; e.g. a withdrawal of
                // 100 answered with status 2 is resent with confirm=1 to the same endpoint.
                new DialogUtils(() -> {
                    mConfirm = 1;
                    if (isOld) {
                        doWithdraw(amount, isOld);
                    } else {
                        doWithdrawNew(amount, isOld);
                    }
                }, () -> {
                }).show(mAppManager.getCurrentActivity(), "提示", result.getData()
                        .getData(), false, true, null);
                break;
        }
    }
}
