/*
 * Loads the signed-in member's paged list of followed bloggers and lets the user unfollow one,
 * with each outcome pushed to the view. Each public entry point builds a TreeMap of request
 * parameters and passes it, together with an anonymous RequestSimpleCallback, to a BbsResponse
 * call. The subscriber that call returns is registered through addSubscribe. Successful results
 * drive the view directly, while list-loading failures are reported through the caller's
 * CustomCallback. Both parameter builders read mApplication, so they must run before onDestroy
 * clears it.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.arcs.callback.impl.RequestSimpleCallback;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.BbsMineAttentContract;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * 功能描述:我的关注界面
 */
@ActivityScope
public class BbsMineAttentPresenter extends BasePresenter<BbsMineAttentContract.Model, BbsMineAttentContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Issues both requests below, and onDestroy keeps it, unlike the four fields it clears.
     */
    private BbsResponse mBbsResponse;

    @Inject
    public BbsMineAttentPresenter(BbsResponse mBbsResponse, BbsMineAttentContract.Model model, BbsMineAttentContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mBbsResponse = mBbsResponse;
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
     * 查询我的关注列表
     *
     * @param pageNo        页码
     * @param authorityType 作为 gender 参数提交
     * @param callback      请求失败时回调
     */
    public void queryMineAttent(int pageNo, int authorityType, CustomCallback<Boolean> callback) {
        // The parameters are built before the request starts. pageNo goes into the query and is
        // also captured by the callback, where it decides how an empty page is handled.
        addSubscribe(executeQma(generateQmfParams(pageNo, authorityType), pageNo, callback));
    }

    /**
     * The three non-success outcomes (failure result, thrown error, no network) each report true
     * to callback, and the success path never touches callback.
     */
    private DisposableSubscriber<CustomTotalResult<BbsBloggerBean>> executeQma(Map<String, String> param, int pageNo, CustomCallback<Boolean> callback) {
        return mBbsResponse.queryMineAttent(param, new RequestSimpleCallback<CustomTotalResult<BbsBloggerBean>>() {
            @Override
            public void doSuccess(CustomTotalResult<BbsBloggerBean> result) {
                super.doSuccess(result);
                int total = result.getTotal();
                List<BbsBloggerBean> list = result.getList();
                // A non-empty page goes to the view along with the server's total. If page 1 comes
                // back null or empty, the view is asked to query recommended talents instead. On
                // later pages an empty list is ignored: for example, pageNo 3 returning [] makes
                // no view call and no callback.
                if (list != null && !list.isEmpty()) {
                    //添加集合数据
                    mRootView.submitAttentUI(list, total);
                } else {
                    if (pageNo == 1) {
                        mRootView.queryRecommendTalent();
                    }
                }
            }

            @Override
            public void doFailure(CustomTotalResult<BbsBloggerBean> result) {
                super.doFailure(result);
                callback.accept(true);
            }

            @Override
            public void doError(Throwable t) {
                super.doError(t);
                callback.accept(true);
            }

            @Override
            public void doNoNet() {
                super.doNoNet();
                callback.accept(true);
            }
        });
    }

    /**
     * 取消关注博主
     *
     * @param relationMemberId 关注的memberId
     * @param pos              列表位置
     */
    public void cancelAttentBlogger(String relationMemberId, int pos) {
        // pos is never sent to the server. It is only captured by the callback, so the view can
        // act on that row after a successful unfollow.
        addSubscribe(executeCab(generateCabParam(relationMemberId), pos));
    }

    private DisposableSubscriber<BaseResultBean> executeCab(Map<String, String> param, int pos) {
        // Goes through the attentBlogger call, and only doSuccess is overridden, so this presenter
        // makes no view call when the request fails.
        return mBbsResponse.attentBlogger(param, new RequestSimpleCallback<BaseResultBean>() {
            @Override
            public void doSuccess(BaseResultBean result) {
                super.doSuccess(result);
                mRootView.cabSuc(pos);
            }
        });
    }

    private Map<String, String> generateQmfParams(int page, int authorityType) {
        // TreeMap keeps the keys sorted, so the parameters iterate alphabetically whatever order
        // they were put in. The common token parameters go in first, and any later put with the
        // same key overwrites them.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, params);
        params.put("memberId", MemberConstant.getMemberIdByString());
        params.put("gender", String.valueOf(authorityType));
        // Page size is always sent as "10"; only pageNo changes between calls.
        params.put("pageSize", String.valueOf(10));
        params.put("pageNo", String.valueOf(page));
        return params;
    }

    private Map<String, String> generateCabParam(String relationMemberId) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, params);
        params.put("relationMemberId", relationMemberId);
        // The signed-in member is sent as funsMemberId and the blogger being dropped as
        // relationMemberId, with type fixed at "2".
        params.put("funsMemberId", MemberConstant.getMemberIdByString());
        params.put("type", "2");
        return params;

    }

}
