/*
 * Backs the personal center screen: it fetches the current member's profile and submits four
 * privacy settings. Both requests send a key-sorted map with the shared token parameters and
 * memberId through BbsResponse. Their subscribers go through addSubscribe so they end with the
 * presenter. The profile reaches the view through displaySelfCenterUI, while a successful settings
 * update only shows a short toast.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.callback.impl.RequestSimpleCallback;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.BbsCenterContract;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class BbsCenterPresenter extends BasePresenter<BbsCenterContract.Model, BbsCenterContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private BbsResponse mBbsResponse;

    @Inject
    public BbsCenterPresenter(BbsResponse bbsResponse,BbsCenterContract.Model model, BbsCenterContract.View rootView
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
     * 查询个人中心
     */

    public void querySelfCenter(){
        addSubscribe(executeQuerySelfCenter(generateQuerySelfCenterParam()));
    }

    private DisposableSubscriber<CustomResult<BbsBloggerBean>> executeQuerySelfCenter(Map<String, String> map){
        // The callback is typed on the bean itself, while the returned subscriber is typed on
        // CustomResult, so doSuccess works with the bean directly.
        return mBbsResponse.querySelfCenter(map, new RequestSimpleCallback<BbsBloggerBean>() {
            @Override
            public void doSuccess(BbsBloggerBean bloggerBean) {
                super.doSuccess(bloggerBean);
                // Only success updates the view; failures fall to RequestSimpleCallback's default
                // handling.
                mRootView.displaySelfCenterUI(bloggerBean);
            }
        });
    }

    /**
     * 设置隐私提交到服务器
     * @param attentionNotice
     * @param addressLookAllow
     * @param replayNotice
     * @param statusLookAllow
     */

    public void updatePrivacySettings(String attentionNotice,String addressLookAllow,String replayNotice,String statusLookAllow){
        // All four values go to the server as the strings given; no check on their content is made
        // here.
        addSubscribe(executeUpdatePrivacySettings(generateUpsParam(attentionNotice, addressLookAllow, replayNotice, statusLookAllow)));
    }

    private DisposableSubscriber<BaseResultBean> executeUpdatePrivacySettings(Map<String,String> map){
        return mBbsResponse.updatePrivacySettings(map, new RequestSimpleCallback<BaseResultBean>() {
            @Override
            public void doSuccess(BaseResultBean data) {
                super.doSuccess(data);
                // Success shows only a toast, and the view is not called, so the screen keeps
                // whatever state the user set.
                ToastUtils.showShort("设置成功");
            }
        });
    }

    /**
     * 查询个人中心参数化
     * @return
     */

    private Map<String,String> generateQuerySelfCenterParam(){
        Map<String,String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication,map);
        // memberId is read from MemberConstant on every call, so the profile queried is always the
        // current member's.
        map.put("memberId",MemberConstant.getMemberIdByString());
        return map;
    }

    /**
     * 个人设置的参数
     * @param attentionNotice
     * @param addressLookAllow
     * @param replayNotice
     * @param statusLookAllow
     * @return
     */

    private Map<String,String> generateUpsParam(String attentionNotice,String addressLookAllow,String replayNotice,String statusLookAllow){
        // The same base parameters as the profile query, plus the four settings under their own
        // keys. A null argument is stored as a null value, which TreeMap allows.
        Map<String,String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication,map);
        map.put("memberId",MemberConstant.getMemberIdByString());
        map.put("attentionNotice",attentionNotice);
        map.put("addressLookAllow",addressLookAllow);
        map.put("replayNotice",replayNotice);
        map.put("statusLookAllow",statusLookAllow);
        return map;
    }

}
