/*
 * Wraps one RxJava request whose result extends BaseResultBean and starts it inside the
 * constructor: createCall supplies the Flowable, work runs on the io scheduler and results arrive
 * on the Android main thread. Each emitted result goes to doSuccess or, after shared token or
 * toast handling, to doFailure; a thrown error goes to doError, and doFinally runs last.
 */
package com.eldetix.waterstationbuyer.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import static com.eldetix.waterstationbuyer.constant.CodeConstKtKt.NO_TOKEN;
import static com.eldetix.waterstationbuyer.constant.CodeConstKtKt.TOKEN_FAIL;
import static com.eldetix.waterstationbuyer.constant.CodeConstKtKt.TOKEN_ILLEGAL;

/**
 * 网络请求功能封装
 */
abstract class NetworkBoundResource<T extends BaseResultBean> {

    private Flowable<T> request;//请求

    private Context mContext;
    private DisposableSubscriber<T> mTDisposableSubscriber;

    /**
     * createCall runs inside this constructor, before any subclass constructor body or field
     * initializer runs, so it must not depend on subclass instance fields.
     */
    public NetworkBoundResource(Context context) {
        mContext = context;
        request = createCall();
        // 判断网络是否可用，不可用时调用 doNoNet 且不发起请求
        if (request != null && !NetworkUtils.isConnected()) {
            doNoNet();
            // Swapping in an empty Flowable keeps the subscription, so the stream completes at
            // once and doFinally still runs after doNoNet.
            request = Flowable.empty();
        }
        // A null from createCall skips subscribing, which leaves the subscriber null for both
        // accessors.
        if (request != null) mTDisposableSubscriber = request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::doFinally)
                .subscribeWith(new DisposableSubscriber<T>() {

                    @Override
                    public void onNext(T t) {
                        if (t.isSuccess()) {
                            doSuccess(t);
                        } else {
                            // 登录状态失效时清除会员信息并退出登录
                            if (t.getError() == TOKEN_FAIL || t.getError() == NO_TOKEN || t.getError() == TOKEN_ILLEGAL) {
                                // Token errors clear the member state and log out instead of
                                // showing the server message; doFailure is still called
                                // afterwards.
                                MemberConstant.resetMember();
                                SPUtils.Companion.clearMemberInfo(mContext);
                                CommonUtils.logout();
                            } else {
                                ToastUtils.showShort(t.getMsg());
                            }
                            doFailure(t);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only a non-empty message is logged, but doError is called for every
                        // error.
                        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                            Log.e("onError", "onError: " + t.getMessage());
                        }
                        doError(t);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Returns the subscriber created in the constructor, so the caller can dispose it to cancel
     * the request; null when createCall returned null.
     */
    public DisposableSubscriber<T> asDisposableSubscriber() {
        return mTDisposableSubscriber;
    }

    public Disposable asDisposable() {
        return mTDisposableSubscriber;
    }

    /**
     * @return 返回请求
     */
    protected abstract Flowable<T> createCall();

    protected abstract void doSuccess(T t);

    protected abstract void doError(Throwable t);

    protected abstract void doFailure(T t);

    protected abstract void doNoNet();

    protected abstract void doFinally();
}
