/*
 * Loads a member's paged message list and marks single messages as read, reporting results and
 * network state to the view. Each request builds a sorted parameter map from the token-bearing
 * common params plus member fields, runs on the io scheduler, and returns to the main thread.
 * Marking a message read also sets the launcher icon badge to the unread count in the response.
 * updateNetworkUI gets false only on the no-network path, and true on success or server failure.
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
import com.eldetix.waterstationbuyer.bean.MessageUnreadBean;
import com.eldetix.waterstationbuyer.bean.MsgBean;
import com.eldetix.waterstationbuyer.bean.MsgResult;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.MessageContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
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
     * pageNo is sent exactly as given, and each page holds at most 10 messages.
     */
    public void getMessageList(final int pageNo){

        // This request is tied to the view's lifecycle through RxUtils.bindToLifecycle rather than
        // being registered with addSubscribe.
        mModel.getMessageList(generateGetMessageListParams(pageNo))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindToLifecycle(mRootView))
            .subscribeWith(new RrsDisposableSubscriber<MsgResult>() {
                @Override
                public void doNoNet() {
                    super.doNoNet();
                    mRootView.updateNetworkUI(false);
                }

                @Override
                protected void doSuccess(MsgResult msgResult) {
                    // Network is reported as available before the data check, so an empty page
                    // still clears a no-network state.
                    mRootView.updateNetworkUI(true);
                    List<MsgBean> data = msgResult.getData();
                    // A null or empty list skips updateData, so a page with no messages leaves
                    // whatever the view already shows.
                    if (data != null && data.size() > 0)
                        mRootView.updateData(msgResult);
                }

                @Override
                public void doFailure(MsgResult o) {
                    super.doFailure(o);
                    // A server-side failure still means the network was reached, so the network UI
                    // is reported as available.
                    mRootView.updateNetworkUI(true);
                }

                @Override
                public void doFinally() {
                    super.doFinally();
                    // The refresh indicator is ended from the subscriber's finally hook rather
                    // than from each outcome hook.
                    mRootView.finishRefresh();
                }
            })
        ;

    }
    private Map<String,String> generateGetMessageListParams(final int pageNo){
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), map);
        map.put("memberId", MemberConstant.getMemberIdByString());
        // The page size is fixed at 10 for every request.
        map.put("pageSize", String.valueOf(10));
        map.put("pageNo", String.valueOf(pageNo));
        return map;
    }

    public void updateMessageStatus(String id){
        addSubscribe(mModel
            .updateMessageStatus(generateUpdateMsgStatusParams(id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new RrsDisposableSubscriber<MessageUnreadBean>() {
                @Override
                public void doNoNet() {
                    super.doNoNet();
                    mRootView.updateNetworkUI(false);
                }

                @Override
                protected void doSuccess(MessageUnreadBean unRead) {
                    // The view updates its message status first; then the launcher badge is set to
                    // the unread count taken from the response.
                    mRootView.updateMsgStatus();
                    mRootView.updateNetworkUI(true);
                    ShortcutBadger.applyCount(mApplication,unRead.getUnReadNum());
                }

                @Override
                public void doFailure(MessageUnreadBean unRead) {
                    super.doFailure(unRead);
                    mRootView.updateNetworkUI(true);
                }
            }));
    }

    private Map<String, String> generateUpdateMsgStatusParams(String id) {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), map);
        // sMemberName is read straight from a static field, while memberId comes from a string
        // accessor.
        map.put("memberName", MemberConstant.sMemberName);
        map.put("memberId", MemberConstant.getMemberIdByString());
        map.put("id", id);
        return map;
    }

}
