/*
 * Drives a member's BBS dynamics page: loading a page of a poster's posts together with the
 * poster's profile, deleting one post, and following or unfollowing a blogger. Each public method
 * builds a sorted parameter map and hands it, with a RequestSimpleCallback, to the injected
 * BbsResponse. It then registers the returned subscriber through addSubscribe. Results go to the
 * view through mRootView; only the list query also reports back through a caller-supplied
 * callback.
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
import com.eldetix.waterstationbuyer.bean.BbsDynamicBean;
import com.eldetix.waterstationbuyer.bean.BbsDynamicListBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.MineDynamicContract;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class MineDynamicPresenter extends BasePresenter<MineDynamicContract.Model, MineDynamicContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Performs all three BBS requests; each call takes params and a callback and returns a
     * DisposableSubscriber for addSubscribe.
     */
    private BbsResponse mBbsResponse;

    @Inject
    public MineDynamicPresenter(BbsResponse response, MineDynamicContract.Model model, MineDynamicContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mBbsResponse = response;
    }

    @Override
    public void onDestroy() {
        // The parameter builders read mApplication, so the request methods must run before this
        // clears it.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The callback receives true only on failure, error or no network; the success path never
     * calls it. A successful page with no posts therefore leaves both the list view and the caller
     * unchanged.
     */
    public void queryBbsDynamicList(final int pageNo, String postMemberId, CustomCallback<Boolean> callback) {
        addSubscribe(executeBdl(generateBdlParams(pageNo, postMemberId), pageNo, callback));
    }

    private DisposableSubscriber<BbsDynamicListBean> executeBdl(Map<String, String> params, final int pageNo, CustomCallback<Boolean> callback) {
        return mBbsResponse.queryBbsDynamicList(params, new RequestSimpleCallback<BbsDynamicListBean>() {
            @Override
            public void doSuccess(BbsDynamicListBean bbsDynamicListBean) {
                super.doSuccess(bbsDynamicListBean);
                BbsBloggerBean bloggerBean = bbsDynamicListBean.getCommunityMember();
                int total = bbsDynamicListBean.getTotal();
                List<BbsDynamicBean> dynamicList = bbsDynamicListBean.getData();
                // The blogger header is set only from the first page. For example, pageNo 2 with a
                // non-null communityMember updates only the list.
                if(bloggerBean != null && pageNo == 1){
                    //是博主，更新UI
                    mRootView.submitBloggerUI(bloggerBean);
                }
                // total is forwarded unchanged alongside the page's items; a null or empty data
                // list skips this view call.
                if(dynamicList != null && !dynamicList.isEmpty()){
                    //有数据并且不为空
                    mRootView.submitBloggerListUI(dynamicList, total);
                }
            }

            @Override
            public void doFailure(BbsDynamicListBean bbsDynamicListBean) {
                // Failure, error and no-network all call super first and then signal the caller
                // with true.
                super.doFailure(bbsDynamicListBean);
                callback.accept(true);
            }

            @Override
            public void doError(Throwable e) {
                super.doError(e);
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
     * pos is not sent to the server. It is carried to deleteDynamicSuc, only after a successful
     * delete, so the view can act on the row the request came from.
     */
    public void deleteBbsDynamic(final String messageId, final int pos){
        addSubscribe(executeDbd(generateDbdParams(messageId), pos));
    }

    private DisposableSubscriber<BaseResultBean> executeDbd(Map<String, String> params, final int pos){
        return mBbsResponse.deleteBbsDynamic(params, new RequestSimpleCallback<BaseResultBean>(){
            @Override
            public void doSuccess(BaseResultBean baseResultBean) {
                super.doSuccess(baseResultBean);
                mRootView.deleteDynamicSuc(pos);
            }
        });
    }

    /**
     * attentType goes out as the "type" parameter and is echoed to operatorAttentSuc on success,
     * so the view learns which operation completed.
     */
    public void attentBlogger(final String relationMemberId, final int attentType){
        addSubscribe(executeAttenBlogger(generateAttenBloggerParam(relationMemberId, attentType), attentType));
    }

    private DisposableSubscriber<BaseResultBean> executeAttenBlogger(Map<String, String> params, final int attentType){
        return mBbsResponse.attentBlogger(params, new RequestSimpleCallback<BaseResultBean>(){
            @Override
            public void doSuccess(BaseResultBean baseResultBean) {
                super.doSuccess(baseResultBean);
                mRootView.operatorAttentSuc(attentType);
            }
        });
    }

    private Map<String, String> generateBdlParams(final int pageNo, String postMemberId){
        Map<String, String> params = new TreeMap<>();
        // Token parameters and memberId are added only for a logged-in member, so a guest request
        // carries just postMemberId and the paging values.
        if(MemberConstant.isLogin()){
            CommonUtils.addCommonWithTokenParams(mApplication, params);
            params.put("memberId", MemberConstant.getMemberIdByString());
        }
        params.put("postMemberId", postMemberId);
        // Page size is fixed at 10 and pageNo is sent as given. For example, pageNo 3 becomes
        // pageSize "10" and pageNo "3".
        params.put("pageSize", String.valueOf(10));
        params.put("pageNo", String.valueOf(pageNo));
        return params;
    }

    private Map<String, String> generateDbdParams(String messageId){
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, params);
        params.put("memberId", MemberConstant.getMemberIdByString());
        params.put("messageId", messageId);
        return params;
    }

    private Map<String, String> generateAttenBloggerParam(String relationMemberId, final int attentType){
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, params);
        params.put("relationMemberId", relationMemberId);
        // The current member is sent as funsMemberId and the target as relationMemberId, so the
        // relation runs from this member to the blogger.
        params.put("funsMemberId", MemberConstant.getMemberIdByString());
        params.put("type", String.valueOf(attentType));
        return params;
    }
}
