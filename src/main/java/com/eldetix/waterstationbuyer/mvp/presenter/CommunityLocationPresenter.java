/*
 * Presenter for the location-based community tab. It loads pages of dynamics for a given longitude
 * and latitude, and sends praise and follow requests through BbsResponse. Each request builds a
 * sorted parameter map, wraps the call in a RequestSimpleCallback and registers the resulting
 * subscriber with addSubscribe. Successes reach the screen through mRootView, keyed by list
 * position for praise and follow.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.arcs.callback.impl.RequestSimpleCallback;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.BbsDynamicBean;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.CommunityLocationContract;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class CommunityLocationPresenter extends BasePresenter<CommunityLocationContract.Model, CommunityLocationContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private BbsResponse mBbsResponse;

    @Inject
    public CommunityLocationPresenter(BbsResponse bbsResponse,
                                      CommunityLocationContract.Model model,
                                      CommunityLocationContract.View rootView,
                                      RxErrorHandler handler,
                                      Application application,
                                      ImageLoader imageLoader,
                                      AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mBbsResponse = bbsResponse;
    }

    @Override
    public void onDestroy() {
        // Clears the injected helpers after the base teardown. The bbs response field is kept.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Callback outcomes differ from the hot tab. A null or empty page calls neither the view nor
     * the callback, a server failure passes false, and an error or missing network passes true.
     */
    public void queryDynamicList(int pageNo, String longitude, String latitude, CustomCallback<Boolean> callback) {
        addSubscribe(executeQueryDl(pageNo, longitude, latitude, callback));
    }

    private DisposableSubscriber<CustomTotalResult<BbsDynamicBean>> executeQueryDl(int pageNo, String longitude, String latitude, CustomCallback<Boolean> callback) {
        return mBbsResponse.queryDynamicList(generateQueryDynamicListParam(pageNo, longitude, latitude), new RequestSimpleCallback<CustomTotalResult<BbsDynamicBean>>(){
            @Override
            public void doSuccess(CustomTotalResult<BbsDynamicBean> dynamicBeanCustomTotalResult) {
                super.doSuccess(dynamicBeanCustomTotalResult);
                // The total is read before the emptiness check but is only used when the page has
                // items.
                int total = dynamicBeanCustomTotalResult.getTotal();
                List<BbsDynamicBean> bbsDynamicBeans = dynamicBeanCustomTotalResult.getList();
                if (bbsDynamicBeans != null && !bbsDynamicBeans.isEmpty()) {
                    mRootView.displayDynamic(bbsDynamicBeans, total);
                }
            }

            @Override
            public void doFailure(CustomTotalResult<BbsDynamicBean> dynamicBeanCustomTotalResult) {
                super.doFailure(dynamicBeanCustomTotalResult);
                callback.accept(false);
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
     * The position stays local and is handed to praiseDynamicSuc, while only the message id and
     * member details go to the server.
     */
    public void praiseDynamic(int pos, String messageId) {
        addSubscribe(executePraiseDynamic(generatePraiseParam(messageId), pos));
    }

    private DisposableSubscriber<BaseResultBean> executePraiseDynamic(Map<String, String> params, int pos) {
        return mBbsResponse.praiseDynamic(params, new RequestSimpleCallback<BaseResultBean>(){
            @Override
            public void doSuccess(BaseResultBean baseResultBean) {
                super.doSuccess(baseResultBean);
                mRootView.praiseDynamicSuc(pos);
            }
        });
    }

    /**
     * Follows the given member. The position is used only to tell the view which list item
     * succeeded.
     */
    public void attentBlogger(String relationMemberId, int pos) {
        addSubscribe(executeAttenBlogger(generateAttenBloggerParam(relationMemberId), pos));
    }

    private DisposableSubscriber<BaseResultBean> executeAttenBlogger(Map<String, String> params, int pos) {
        return mBbsResponse.attentBlogger(params, new RequestSimpleCallback<BaseResultBean>(){
            @Override
            public void doSuccess(BaseResultBean baseResultBean) {
                super.doSuccess(baseResultBean);
                mRootView.attenBloggerSuc(pos);
            }
        });
    }

    /**
     * Logged-in users get memberId plus the token-bearing common parameters, while others get only
     * the plain common parameters. Example: page 2 at the given coordinates adds type "3",
     * pageSize "10", the longitude and latitude strings unchanged and pageNo "2".
     */
    private Map<String, String> generateQueryDynamicListParam(int pageNo, String longitude, String latitude) {
        Map<String, String> params = new TreeMap<>();
        if (MemberConstant.isLogin()) {
            params.put("memberId", MemberConstant.getMemberIdByString());
            CommonUtils.addCommonWithTokenParams(mApplication, params);
        } else {
            CommonUtils.addCommonParams(params);
        }
        params.put("type", "3");
        params.put("pageSize", String.valueOf(10));
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("pageNo", String.valueOf(pageNo));
        return params;
    }

    /**
     * The name sent is the first non-empty value among operator name, member name and mobile
     * number, tested through the getters but read from the static fields.
     */
    private Map<String, String> generatePraiseParam(String messageId) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, params);
        params.put("memberId", MemberConstant.getMemberIdByString());
        String memberName;
        if (!TextUtils.isEmpty(MemberConstant.getOperatorName())) {
            memberName = MemberConstant.sOperatorName;
        } else if (!TextUtils.isEmpty(MemberConstant.getMemberName())) {
            memberName = MemberConstant.sMemberName;
        } else {
            memberName = MemberConstant.sMobile;
        }
        params.put("memberName", memberName);
        params.put("messageId", messageId);
        return params;
    }

    /**
     * relationMemberId is the member being followed, funsMemberId is the current member, and type
     * is fixed at "1". The token variant of the common parameters is always used, regardless of
     * login state.
     */
    private Map<String, String> generateAttenBloggerParam(String relationMemberId) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, params);
        params.put("relationMemberId", relationMemberId);
        params.put("funsMemberId", MemberConstant.getMemberIdByString());
        params.put("type", "1");
        return params;
    }
}
