/*
 * Presenter for a list of community posts: it loads pages of posts, likes a post, follows a poster
 * and hides a post, each time building a sorted parameter map and registering the resulting
 * subscriber through addSubscribe. List, like and follow requests go through BbsResponse with a
 * RequestSimpleCallback whose overrides route results to the view or to a caller-supplied
 * callback. Hiding instead goes through the model's stream, which is subscribed on the io
 * scheduler and observed on the Android main thread. The identity of the current member is read
 * from MemberConstant's static state when each map is built.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.arcs.callback.impl.RequestSimpleCallback;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.BbsDynamicBean;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.bean.DellPostBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.BoutiqueContract;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class BoutiquePresenter extends BasePresenter<BoutiqueContract.Model, BoutiqueContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private BbsResponse mBbsResponse;


    /**
     * Called by Dagger through BoutiquePresenter_Factory; the stored collaborators are used later
     * by the request methods.
     */
    @Inject
    public BoutiquePresenter(BbsResponse bbsResponse, BoutiqueContract.Model model, BoutiqueContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader,
                       AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mBbsResponse = bbsResponse;
    }

    /**
     * super.onDestroy runs first, then four stored references are set to null; mBbsResponse is
     * kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 查询动态列表
     * @param pageNo
     * @param finishLoadCallback
     */
    public void queryRecruitList(int pageNo, CustomCallback<Boolean> finishLoadCallback){
        // Registering the subscriber through addSubscribe ties the request to this presenter's
        // subscription tracking.
        addSubscribe(executeQueryDl(pageNo, finishLoadCallback));
    }

     /**
      * A non-empty page goes to the view with the server total and the callback is not called; an
      * empty or null list calls it with false; failure, error and no-network each call it with
      * true. For example, if page 3 returns zero items, the callback receives false.
      */
     private DisposableSubscriber<CustomTotalResult<BbsDynamicBean>> executeQueryDl(final int pageNo
             , final CustomCallback<Boolean> finishLoadCallback){
         return  mBbsResponse.queryDynamicList(
                 generateQueryDynamicListParam(pageNo)
                 , new RequestSimpleCallback<CustomTotalResult<BbsDynamicBean>>(){

                     @Override
                     public void doSuccess(CustomTotalResult<BbsDynamicBean> resultListCustomBaseResult) {
                         super.doSuccess(resultListCustomBaseResult);
                         final int total = resultListCustomBaseResult.getTotal();
                         List<BbsDynamicBean> dataList = resultListCustomBaseResult.getList();

                         // Both a null list and an empty list take this branch.
                         if(dataList == null || dataList.isEmpty()){//数据返回为空
                             finishLoadCallback.accept(false);
                         }else {

                             // The success path with data reports only to the view, so the
                             // caller's callback is not invoked here.
                             mRootView.displayDynamic(dataList, total);
                         }
                     }

                     @Override
                     public void doFailure(CustomTotalResult<BbsDynamicBean> popupCustomTotalResult) {
                         super.doFailure(popupCustomTotalResult);
                         // Failure, error and no-network all report true, unlike the empty-page
                         // case.
                         finishLoadCallback.accept(true);
                     }

                     @Override
                     public void doError(Throwable t) {
                         super.doError(t);
                         finishLoadCallback.accept(true);

                     }

                     @Override
                     public void doNoNet() {
                         super.doNoNet();
                         finishLoadCallback.accept(true);

                     }

                     @Override
                     public void doFinally() {
                         super.doFinally();
                     }
                 });
    }

    /**
     * 点赞
     * @param messageId
     */
    public void praiseDynamic(int pos, String messageId){
        // The parameter map is built, reading the current member, before the request is issued.
        addSubscribe(executePraiseDynamic(generatePraiseParam(messageId), pos));

    }

    /**
     * Only success is handled here; pos is handed back so the view can update the matching row.
     * Other outcomes use RequestSimpleCallback's own behavior.
     */
    private DisposableSubscriber<BaseResultBean> executePraiseDynamic(Map<String, String> map, final int pos){
        return mBbsResponse.praiseDynamic(map, new RequestSimpleCallback<BaseResultBean>(){

            @Override
            public void doSuccess(BaseResultBean baseResultBean) {
                super.doSuccess(baseResultBean);
                mRootView.praiseDynamicSuc(pos);
            }
        });
    }

    /**
     * 关注
     * @param relationMemberId
     * @param pos
     */
    public void attentBlogger(String relationMemberId, int pos){
        // Builds the follow parameters, then registers the request; pos is echoed to the view on
        // success.
        addSubscribe(executeAttenBlogger(generateAttenBloggerParam(relationMemberId), pos));
    }

    private DisposableSubscriber<BaseResultBean> executeAttenBlogger(Map<String, String> map, final int pos){
        return mBbsResponse.attentBlogger(map, new RequestSimpleCallback<BaseResultBean>(){

            @Override
            public void doSuccess(BaseResultBean baseResultBean) {
                super.doSuccess(baseResultBean);
                mRootView.attenBloggerSuc(pos);
            }


        });
    }

    /**
     * The TreeMap iterates keys in sorted order whatever the insertion order. With pageNo 2 the
     * map holds pageNo "2", pageSize "10" and type "1", plus the common parameters.
     */
    private Map<String, String> generateQueryDynamicListParam(int pageNo) {
        Map<String, String> param = new TreeMap<>();

        CommonUtils.addCommonParams(param);
        // memberId is added only when a member id string is available, so requests without one
        // omit the key.
        if(!TextUtils.isEmpty(MemberConstant.getMemberIdByString()))
            param.put("memberId", MemberConstant.getMemberIdByString());
        param.put("type","1");
        param.put("pageSize", String.valueOf(10));
        param.put("pageNo", String.valueOf(pageNo));

        return param;
    }

    private Map<String, String> generatePraiseParam(String messageId){
        Map<String, String> param = new TreeMap<>();
        // Liking uses the common parameters that carry the token, built with the Application
        // context.
        CommonUtils.addCommonWithTokenParams(mApplication, param);
        param.put("memberId", MemberConstant.getMemberIdByString());
        // The display name falls back in order: operator name if non-empty, else member name if
        // non-empty, else the mobile number. For example, with no operator name and a non-empty
        // member name, the member name is sent.
        param.put("memberName", !TextUtils.isEmpty(MemberConstant.getOperatorName())?MemberConstant.sOperatorName:!TextUtils.isEmpty(MemberConstant.getMemberName())?MemberConstant.sMemberName:MemberConstant.sMobile);
        param.put("messageId", messageId);

        return param;
    }


    /**
     * The current member is sent as funsMemberId and the target as relationMemberId, with type
     * fixed at "1".
     */
    private Map<String, String> generateAttenBloggerParam(String relationMemberId){
        Map<String, String> param = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, param);
        param.put("relationMemberId", relationMemberId);
        param.put("funsMemberId", MemberConstant.getMemberIdByString());
        param.put("type", "1");

        return param;
    }


    /**
     * Hides a post. type and hideMemberId are sent unchanged and are passed back to the view on
     * success so it can find what to update.
     */
    public void dellpost(String messageId,
                         String type,
                         String hideMemberId
                         ) {

        addSubscribe(postDellMessg(messageId,type,hideMemberId));

    }

    private DisposableSubscriber<DellPostBean> postDellMessg(final String messageId, final String Type, final String hideMemberId) {

        // The request runs on the io scheduler and the callbacks run on the Android main thread,
        // so the view is touched on the UI thread.
        return mModel
                .PostDell(generateDellPostParam(messageId,Type,hideMemberId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<DellPostBean>() {
                    @Override
                    public void onNext(DellPostBean dellPostBean) {
                        // The response's own success flag chooses between dellSuccess and
                        // dellErss.
                        if (dellPostBean.isSuccess()){
                            mRootView.dellSuccess(messageId,Type,hideMemberId);
                        }else {
                            mRootView.dellErss();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The exception message is logged only when present; the view then shows
                        // the generic service-error string and hides its loading state.
                        if(t!=null && !TextUtils.isEmpty(t.getMessage()))
                            Log.d("BbsDetailPresenter",  t.getMessage());
                        mRootView.showMessage(mApplication.getString(R.string.err_service));
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private Map<String, String> generateDellPostParam(String messageId, String type, String hideMemberId) {
        Map<String, String> param = new TreeMap<>();
        // Uses the token-bearing common parameters through the overload that takes no Application.
        CommonUtils.addCommonWithTokenParams(param);

        param.put("messageId",messageId);//帖子id
        param.put("memberId", MemberConstant.getMemberIdByString());//评论会员id
        Log.e("评论会员ID",MemberConstant.getMemberIdByString());
        // This request sends the nickname as memberName, not the fallback chain used for likes.
        param.put("memberName",  MemberConstant.getNickName());//昵称
        param.put("type", type);//隐藏类型
        param.put("hideMemberId", hideMemberId);//要隐藏的会员id


        return param;
    }


}
