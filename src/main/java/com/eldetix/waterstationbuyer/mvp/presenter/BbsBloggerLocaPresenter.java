/*
 * Loads the paged list of nearby members for the current user and follows a single member from
 * that list. Each public method builds a key-sorted parameter map holding the shared token
 * parameters and the member id. It hands that map to BbsResponse with a RequestSimpleCallback and
 * registers the returned subscriber through addSubscribe, which ties the request to the
 * presenter's lifetime. A found page reaches the view through mRootView. Failure, no network and
 * error outcomes of the nearby query are reported to the caller's CustomCallback instead.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.util.Log;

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
import com.eldetix.waterstationbuyer.mvp.contract.BbsBloggerLocaContract;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class BbsBloggerLocaPresenter extends BasePresenter<BbsBloggerLocaContract.Model, BbsBloggerLocaContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private BbsResponse mBbsResponse;

    @Inject
    public BbsBloggerLocaPresenter(BbsResponse bbsResponse,BbsBloggerLocaContract.Model model, BbsBloggerLocaContract.View rootView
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
        // The base teardown runs first, then the helper references are dropped; mBbsResponse is
        // kept.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 查询附近达人
     * @param pageNum
     */

    public void queryLocaTalent(int pageNum ,String longitude,String latitude,int gender,CustomCallback<Boolean> callback){
        // The parameters are built before the request starts. The subscriber that BbsResponse
        // returns goes to addSubscribe, so it is disposed together with the presenter.
        addSubscribe(executeQueryLocaTalent(generateQueryLocaTalentParam(pageNum, longitude, latitude, gender), callback));
    }

    private DisposableSubscriber<CustomTotalResult<BbsBloggerBean>> executeQueryLocaTalent(Map<String, String> map,CustomCallback<Boolean> callback){
        return mBbsResponse.queryLocationTalent(map, new RequestSimpleCallback<CustomTotalResult<BbsBloggerBean>>() {
            @Override
            public void doSuccess(CustomTotalResult<BbsBloggerBean> data) {
                super.doSuccess(data);
                // The view gets the page and the server's total only when the page has at least
                // one item. A null or empty page calls neither the view nor the callback.
                int total = data.getTotal();
                List<BbsBloggerBean> list = data.getList();
                if(list != null && ! list.isEmpty()){
                    mRootView.displayLocaTalent(list,total);
                }

            }

            @Override
            public void doFailure(CustomTotalResult<BbsBloggerBean> result) {
                super.doFailure(result);
                // A failure passes false to the caller's callback; no network and errors pass
                // true.
                callback.accept(false);
            }

            @Override
            public void doNoNet() {
                super.doNoNet();
                callback.accept(true);
            }

            @Override
            public void doError(Throwable throwable) {
                super.doError(throwable);
                // The message is logged before reporting. A null message is printed as "null" by
                // the string concatenation.
                Log.e("onError","error: "+throwable.getMessage());
                callback.accept(true);
            }
        });
    }

    /**
     * 关注博主
     */

    public void attentBlogger(String attenBloggerId,int position){
        // position is not sent to the server. It is passed back unchanged to attenBloggerSuc on
        // success.
        addSubscribe(executeAttenBlogger(generateAttenBloggerParam(attenBloggerId),position));
    }

    private DisposableSubscriber<BaseResultBean> executeAttenBlogger(Map<String, String> map,int position){
        return mBbsResponse.attentBlogger(map, new RequestSimpleCallback<BaseResultBean>() {
            @Override
            public void doSuccess(BaseResultBean data) {
                super.doSuccess(data);
                // Only success reaches the view; every other outcome is left to
                // RequestSimpleCallback's own handling.
                mRootView.attenBloggerSuc(position);
            }
        });
    }

    /**
     * 附近达人请求参数化
     * @param pageNum
     * @return
     */

    private Map<String,String> generateQueryLocaTalentParam(int pageNum,String longitude,String latitude,int gender){
        // TreeMap orders the parameters by key name, so their iteration order does not depend on
        // the order of the put calls.
        Map<String,String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication,map);
        map.put("memberId",MemberConstant.getMemberIdByString());
        map.put("longitude",longitude);
        map.put("latitude",latitude);
        map.put("gender",String.valueOf(gender));
        // The page size is fixed at 10 and pageNo is pageNum as a string. For example, pageNum 2
        // and gender 1 send pageNo "2", pageSize "10" and gender "1".
        map.put("pageSize",String.valueOf(10));
        map.put("pageNo",String.valueOf(pageNum));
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
        // relationMemberId carries the id passed in and funsMemberId the logged-in member's id;
        // type is always "1".
        map.put("relationMemberId",attenBloggerId);
        map.put("funsMemberId",MemberConstant.getMemberIdByString());
        map.put("type","1");
        return map;
    }

}
