/*
 * Sends a complaint about a message to the server and reports the outcome to the complaint screen.
 * ComplaintUpdataList is the entry point: it builds a sorted parameter map from the caller's
 * arguments plus the logged-in member's details, sends it through the model on the io scheduler,
 * and handles the reply on the Android main thread. A reply flagged as success calls the view's
 * dellSuccess and any other reply calls postError. A transport failure shows the generic service
 * error and hides loading.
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
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.DellPostBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.ComplaintContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * @describe 投诉表单Presenter
 */
@ActivityScope
public class ComplaintPresenter extends BasePresenter<ComplaintContract.Model, ComplaintContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ComplaintPresenter(ComplaintContract.Model model, ComplaintContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
    //投诉
    public void ComplaintUpdataList(String messageId, String content, String remark, String msgMemberId) {
        // addSubscribe registers the returned subscriber with the base presenter, so this request
        // is tracked together with the presenter's other subscriptions.
        addSubscribe(ComplaintUpdata(messageId, content, remark, msgMemberId));

    }

    //投诉
    private DisposableSubscriber<DellPostBean> ComplaintUpdata(String messageId, String content, String remark, String msgMemberId) {
        return mModel.PostComplaint(ComplaintUpdataParam(messageId, content, remark, msgMemberId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<DellPostBean>() {
                    @Override
                    public void onNext(DellPostBean bean) {
                        if (bean.isSuccess()) {
                            mRootView.dellSuccess();
                        } else {
                            //提示错误信息
                            mRootView.postError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The throwable's message is logged only when it is present; the user
                        // always sees the same resource string, never the raw error text.
                        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                            Log.d("BbsDetailPresenter", t.getMessage());
                        }
                        mRootView.showMessage(mApplication.getString(R.string.err_service));
                        mRootView.hideLoading();
                    }

                    // The request yields one response, so all handling happens in onNext and
                    // onError and nothing is left for completion.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    //投诉
    private Map<String, String> ComplaintUpdataParam(String messageId, String content, String remark, String msgMemberId) {
        Map<String, String> params = new TreeMap<>();
        // The common token parameters go in first. Every put below uses a fixed key, so any
        // same-named entry added by that call is overwritten by the value set here.
        CommonUtils.addCommonWithTokenParams(params);
        params.put("messageId", messageId);
        // memberId, memberName and mobile come from the current member's stored details, while
        // msgMemberId is whatever value the caller passes in.
        params.put("memberId", MemberConstant.getMemberIdByString());
        params.put("memberName", MemberConstant.getNickName());
        params.put("msgMemberId", msgMemberId);
        params.put("mobile", MemberConstant.getMobile());
        params.put("content", content);
        params.put("remark", remark);
        return params;
    }


}
