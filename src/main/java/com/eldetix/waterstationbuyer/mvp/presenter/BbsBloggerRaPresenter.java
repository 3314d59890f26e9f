/*
 * Loads a fixed-size set of recommended members and follows several of them with one request.
 * queryRecommendTalent adds the token parameters and member id only for a logged-in user, plus a
 * count of 9, and shows a non-empty result on the view. attentBlogger joins the chosen members'
 * ids into one comma-separated string and sends it in a single follow request. The view is told
 * once when that request succeeds. Every request's subscriber goes through addSubscribe, which
 * binds it to the presenter's lifetime.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.callback.impl.RequestSimpleCallback;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.BbsBloggerRaContract;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.Flowable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class BbsBloggerRaPresenter extends BasePresenter<BbsBloggerRaContract.Model, BbsBloggerRaContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private BbsResponse mBbsResponse;

    @Inject
    public BbsBloggerRaPresenter(BbsResponse bbsResponse,BbsBloggerRaContract.Model model, BbsBloggerRaContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mBbsResponse = bbsResponse;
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
     * 查询推荐达人
     */

    public void queryRecommendTalent(){
        addSubscribe(executeRecommendTalent());
    }

    private DisposableSubscriber<CustomTotalResult<BbsBloggerBean>> executeRecommendTalent(){
        return mBbsResponse.queryRecommendTalent(generateQueryRecommendTalentParam(), new RequestSimpleCallback<CustomTotalResult<BbsBloggerBean>>() {
            @Override
            public void doSuccess(CustomTotalResult<BbsBloggerBean> data) {
                super.doSuccess(data);
                // Only the list is used here; the total is ignored. A null or empty list leaves
                // the view untouched.
                List<BbsBloggerBean> list = data.getList();
                if(list != null && ! list.isEmpty()){
                    mRootView.displayRecommendTalent(list);
                }
            }

            @Override
            public void doFinally() {
                super.doFinally();
            }
        });
    }

    /**
     * 关注博主
     */

    public void attentBlogger(List<BbsBloggerBean> list){
        StringBuilder buffer = new StringBuilder();

        // With no scheduler, Flowable.range emits the indices synchronously during subscribe. The
        // id string is therefore complete before doFinally runs and sends it.
        Flowable.range(0,list.size()).doFinally(()->{
            // This length check skips the request for an empty list: range(0,0) emits nothing and
            // completes at once.
            if(buffer.length() > 0){
                addSubscribe(executeAttenBlogger(generateAttenBloggerParam(buffer.toString())));
            }
        }).subscribe(integer->{
            buffer.append(list.get(integer).getMemberId());
            // A comma follows every id but the last. For ids 5, 8 and 13 the buffer becomes
            // "5,8,13".
            if(integer < list.size() - 1){
                buffer.append(",");
            }
        });
    }

    private DisposableSubscriber<BaseResultBean> executeAttenBlogger(Map<String, String> map){
        return mBbsResponse.attentBlogger(map, new RequestSimpleCallback<BaseResultBean>() {
            @Override
            public void doSuccess(BaseResultBean data) {
                super.doSuccess(data);
                // One view notification covers the whole batch, since all ids travel in a single
                // request.
                mRootView.attenBloggerSuc();
            }
        });
    }

    /**
     * 推荐达人请求参数化
     * @return
     */

    private Map<String,String> generateQueryRecommendTalentParam(){
        Map<String,String> map = new TreeMap<>();
        // The token parameters and memberId are added only when the user is logged in. Otherwise
        // the map holds just num.
        if(MemberConstant.isLogin()){
            CommonUtils.addCommonWithTokenParams(mApplication,map);
            map.put("memberId",MemberConstant.getMemberIdByString());
        }
        // The count requested is always 9.
        map.put("num","9");
        return map;
    }

    /**
     * 关注它请求的参数
     * @param attenBloggerId
     * @return
     */

    private Map<String,String> generateAttenBloggerParam(String attenBloggerId){
        Map<String,String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication,map);
        // Here relationMemberId may hold several comma-separated ids, as built by attentBlogger.
        map.put("relationMemberId",attenBloggerId);
        map.put("funsMemberId",MemberConstant.getMemberIdByString());
        map.put("type","1");
        return map;
    }

}
