/*
 * Drives the community following screen. It loads the member's followed bloggers, the feed of
 * dynamics page by page, and recommended and ranked bloggers. It also handles liking a post,
 * following a blogger and deleting a post. Each public action builds a sorted parameter map and
 * registers the resulting subscriber with addSubscribe. Every request except delete goes through
 * the injected BbsResponse with a RequestSimpleCallback, while delete uses the contract model with
 * its own schedulers and subscriber. Loading feed page 1 also starts the recommended-bloggers
 * query, whose view flag setQueryRt is raised before the request and lowered on its success,
 * failure, error and no-network paths.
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
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;
import com.eldetix.waterstationbuyer.bean.BbsDynamicBean;
import com.eldetix.waterstationbuyer.bean.BbsHotBrBean;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.bean.DellPostBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.CommunityAttentionContract;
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
public class CommunityAttentionPresenter extends BasePresenter<CommunityAttentionContract.Model, CommunityAttentionContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Request helper used by every query and action in this presenter except the post delete,
     * which goes through mModel.
     */
    private BbsResponse mBbsResponse;

    @Inject
    public CommunityAttentionPresenter(BbsResponse response, CommunityAttentionContract.Model model, CommunityAttentionContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        mBbsResponse = response;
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
     * When there are no followed bloggers (a null or empty list), the view gets
     * submitRecommendMore instead of displayMineAttent.
     */
    public void queryMineAttent(){
        addSubscribe(executeQueryMineAttent());
    }

    private DisposableSubscriber<CustomTotalResult<BbsBloggerBean>> executeQueryMineAttent() {
        return mBbsResponse.queryMineAttent(generateQueryMineAttentParam()
                , new RequestSimpleCallback<CustomTotalResult<BbsBloggerBean>>(){

                    @Override
                    public void doSuccess(CustomTotalResult<BbsBloggerBean> result) {
                        super.doSuccess(result);
                        List<BbsBloggerBean> list = result.getList();
                        if (list == null || list.isEmpty()){
                            mRootView.submitRecommendMore();
                        } else {
                            mRootView.displayMineAttent(list);
                        }
                    }
                });
    }

    /**
     * The callback is reached only on the non-success paths: false after a server failure, and
     * true after a thrown error or no network. A successful load does not invoke it.
     */
    public void queryDynamicList(int pageNo, CustomCallback<Boolean> callback){
        addSubscribe(executeQueryDl(pageNo, callback));
    }

    private DisposableSubscriber<CustomTotalResult<BbsDynamicBean>> executeQueryDl(int pageNo, CustomCallback<Boolean> callback) {
        return mBbsResponse.queryDynamicList(generateQueryDynamicListParam(pageNo)
                , new RequestSimpleCallback<CustomTotalResult<BbsDynamicBean>>(){

                    @Override
                    public void doSuccess(CustomTotalResult<BbsDynamicBean> result) {
                        super.doSuccess(result);
                        // The server total travels with the page to displayDynamic.
                        int total = result.getTotal();
                        List<BbsDynamicBean> dList = result.getList();
                        // The recommended-bloggers query starts for page 1 before the list is
                        // checked, so it runs even when the first page is empty. For example,
                        // pageNo 1 with an empty list starts queryRecommendTalent and calls no
                        // display method. An empty page on any pageNo leaves the feed untouched.
                        if (pageNo == 1){
                            queryRecommendTalent();
                        }
                        if (dList == null || dList.isEmpty()){
                        } else {
                            mRootView.displayDynamic(dList, total);
                        }
                    }

                    @Override
                    public void doFailure(CustomTotalResult<BbsDynamicBean> result) {
                        super.doFailure(result);
                        callback.accept(false);
                    }

                    @Override
                    public void doError(Throwable throwable) {
                        super.doError(throwable);
                        callback.accept(true);
                    }

                    @Override
                    public void doNoNet() {
                        super.doNoNet();
                        callback.accept(true);
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                    }
                });
    }

    public void queryRecommendTalent(){
        // The flag is raised before the request is registered. Each of the four outcome callbacks
        // below lowers it again.
        mRootView.setQueryRt(true);
        addSubscribe(executeRecommendTalent());
    }

    private DisposableSubscriber<CustomTotalResult<BbsBloggerBean>> executeRecommendTalent() {
        return mBbsResponse.queryRecommendTalent(generateQueryRecommendTalentParam()
                , new RequestSimpleCallback<CustomTotalResult<BbsBloggerBean>>(){

                    @Override
                    public void doSuccess(CustomTotalResult<BbsBloggerBean> result) {
                        super.doSuccess(result);
                        List<BbsBloggerBean> bList = result.getList();
                        if (bList == null || bList.isEmpty()){
                        } else {
                            mRootView.displayRecommendTalent(bList);
                        }
                        // The flag is lowered after displaying, whether or not any bloggers came
                        // back.
                        mRootView.setQueryRt(false);
                    }

                    @Override
                    public void doFailure(CustomTotalResult<BbsBloggerBean> result) {
                        super.doFailure(result);
                        mRootView.setQueryRt(false);
                    }

                    @Override
                    public void doError(Throwable throwable) {
                        super.doError(throwable);
                        mRootView.setQueryRt(false);
                    }

                    @Override
                    public void doNoNet() {
                        super.doNoNet();
                        mRootView.setQueryRt(false);
                    }
                });
    }

    /**
     * The arguments are taken as pos then messageId, the reverse of attentBlogger's order.
     */
    public void praiseDynamic(int pos, String messageId){
        addSubscribe(executePraiseDynamic(generatePraiseParam(messageId), pos));
    }

    private DisposableSubscriber<BaseResultBean> executePraiseDynamic(Map<String, String> param, final int pos) {
        return mBbsResponse.praiseDynamic(param
                , new RequestSimpleCallback<BaseResultBean>(){

                    @Override
                    public void doSuccess(BaseResultBean result) {
                        super.doSuccess(result);
                        // Only success reaches the view, with the row position; this subscriber
                        // makes no view call on failure.
                        mRootView.praiseDynamicSuc(pos);
                    }
                });
    }

    public void attentBlogger(String attentMemId, int pos){
        addSubscribe(executeAttenBlogger(generateAttenBloggerParam(attentMemId), pos));
    }

    private DisposableSubscriber<BaseResultBean> executeAttenBlogger(Map<String, String> param, final int pos) {
        return mBbsResponse.attentBlogger(param
                , new RequestSimpleCallback<BaseResultBean>(){

                    @Override
                    public void doSuccess(BaseResultBean result) {
                        super.doSuccess(result);
                        // As with praise, only a successful follow notifies the view, with the
                        // rank row position.
                        mRootView.attenRankSuc(pos);
                    }
                });
    }

    private Map<String, String> generateQueryMineAttentParam() {
        Map<String, String> param = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, param);
        param.put("memberId", MemberConstant.getMemberIdByString());
        // Always requests the first page of 10, with gender sent as a fixed "-1".
        param.put("gender", "-1");
        param.put("pageSize", String.valueOf(10));
        param.put("pageNo", String.valueOf(1));
        return param;
    }

    private Map<String, String> generateQueryRecommendTalentParam() {
        Map<String, String> param = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, param);
        param.put("memberId", MemberConstant.getMemberIdByString());
        param.put("num", "3");
        return param;
    }

    private Map<String, String> generateQueryDynamicListParam(int pageNo) {
        Map<String, String> param = new TreeMap<>();
        // The feed uses the common params without a token, as the hot-rank builder also does. type
        // is fixed at "2" and pages hold 10 items.
        CommonUtils.addCommonParams(param);
        param.put("memberId", MemberConstant.getMemberIdByString());
        param.put("type", "2");
        param.put("pageSize", String.valueOf(10));
        param.put("pageNo", String.valueOf(pageNo));
        return param;
    }

    private Map<String, String> generatePraiseParam(String messageId) {
        Map<String, String> param = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, param);
        param.put("memberId", MemberConstant.getMemberIdByString());
        // memberName falls back in order: the operator name if non-empty, else the member name if
        // non-empty, else the mobile. For example, an empty operator name and a non-empty member
        // name sends sMemberName. The getters are tested, but the static fields are what gets
        // sent.
        param.put("memberName", !TextUtils.isEmpty(MemberConstant.getOperatorName()) ? MemberConstant.sOperatorName : (!TextUtils.isEmpty(MemberConstant.getMemberName()) ? MemberConstant.sMemberName : MemberConstant.sMobile));
        param.put("messageId", messageId);
        return param;
    }

    private Map<String, String> generateAttenBloggerParam(String relationId){
        Map<String, String> param = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, param);
        // The caller's attentMemId goes in relationMemberId, and the current member id goes in
        // funsMemberId.
        param.put("relationMemberId", relationId);
        param.put("funsMemberId", MemberConstant.getMemberIdByString());
        param.put("type", "1");
        return param;
    }

    //用户删帖
    public void dellpost(String messageId,String Type,String hideMemberId){
        // Type and hideMemberId go into the request and, on success, return unchanged to the view.
        addSubscribe(postDellMessg(messageId,Type,hideMemberId));
    }

    private DisposableSubscriber<DellPostBean> postDellMessg(String messageId,String Type,String hideMemberId) {
        // The request runs on the io scheduler and results arrive on the Android main thread, so
        // the view calls in onNext and onError happen on the UI thread.
        return mModel.PostDell(generateDellPostParam(messageId,Type,hideMemberId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<DellPostBean>() {
                    @Override
                    public void onNext(DellPostBean DellPostBean) {
                        // A response whose isSuccess is false goes to dellErss rather than to
                        // onError.
                        if (DellPostBean.isSuccess()){
                            mRootView.dellSuccess(messageId,Type,hideMemberId);
                        }else {
                            mRootView.dellErss();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The throwable message is logged only when present. The view then gets
                        // the generic service error string, and its loading indicator is hidden.
                        if (t != null) {
                            if (!TextUtils.isEmpty(t.getMessage())) {
                                Log.d("BbsDetailPresenter", t.getMessage());
                            }
                        }
                        mRootView.showMessage(mApplication.getString(R.string.err_service));
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private Map<String, String> generateDellPostParam(String messageId,String Type,String hideMemberId) {
        Map<String, String> param = new TreeMap<>();
        // Uses the token overload that takes no context. memberName comes from the nickname rather
        // than from the fallback chain used for praise.
        CommonUtils.addCommonWithTokenParams(param);
        param.put("messageId",messageId);
        Log.e("帖子ID",messageId);
        param.put("memberId", MemberConstant.getMemberIdByString());
        param.put("memberName", MemberConstant.getNickName());
        param.put("type", Type);
        param.put("hideMemberId",hideMemberId);
        return param;
    }

    /*
     * 查询热门红人
     **/
    public void queryHotBr(){
        addSubscribe(executeQueryHotBr(generateQueryHotBrParam()));
    }

    private DisposableSubscriber<BbsHotBrBean> executeQueryHotBr(Map<String, String> param) {
        // Only the rank list from the response is shown, and only when it is non-empty.
        return mBbsResponse.queryHotBr(param
                , new RequestSimpleCallback<BbsHotBrBean>(){

                    @Override
                    public void doSuccess(BbsHotBrBean result) {
                        super.doSuccess(result);
                        result.getBanner();
                        List<BbsBloggerBean> rank = result.getRank();
                        if (rank != null && !rank.isEmpty()) {
                            mRootView.displayRank(rank);
                        }
                    }
                });
    }

    private Map<String, String> generateQueryHotBrParam(){
        Map<String, String> param = new TreeMap<>();
        CommonUtils.addCommonParams(param);
        // memberId is added only for a logged-in member, so a guest request carries just the
        // common params without a token.
        if (MemberConstant.isLogin()){
            param.put("memberId", MemberConstant.getMemberIdByString());
        }
        return param;
    }
}
