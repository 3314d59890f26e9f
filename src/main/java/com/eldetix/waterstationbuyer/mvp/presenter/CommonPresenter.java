/*
 * Issues shared account requests outside the injected presenters: awarding points and reloading
 * the logged-in member's info. It takes its model from the CommonModel singleton, builds
 * token-bearing sorted parameter maps and subscribes to the model's Flowables. Nothing here keeps
 * the returned subscribers, so disposing them is left to the caller.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.text.TextUtils;

import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.IntegralBean;
import com.eldetix.waterstationbuyer.bean.LoginBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.event.LoginStatusEvent;
import com.eldetix.waterstationbuyer.mvp.contract.CommonView;
import com.eldetix.waterstationbuyer.mvp.model.CommonModel;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.Flowable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class CommonPresenter {

    private CommonModel mModel;
    private CommonView mView;

    public CommonPresenter(){
        this.mModel = CommonModel.getInstance();
    }

    public CommonPresenter(CommonView view){
        this();
        this.mView = view;
    }

    /**
     * The caller supplies the subscriber, which receives the result and is returned from
     * subscribeWith.
     */
    public DisposableSubscriber earnIntegral(String code, String related, DisposableSubscriber<CustomResult<IntegralBean>> subscriber){
        return mModel.earnIntegral(getEarnIntegralParam(code, related)).subscribeWith(subscriber);
    }

    public Map<String, String> getEarnIntegralParam(String code, String related){
        Map<String, String> xMap = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(xMap);
        xMap.put("memberId", MemberConstant.getMemberIdByString());
        xMap.put("code", code);
        // related is sent only when non-empty. With null or "" the map holds just the common
        // params, memberId and code.
        if (!TextUtils.isEmpty(related)){
            xMap.put("related", related);
        }
        return xMap;
    }

    public DisposableSubscriber queryLoginInfo(){
        Flowable<LoginBean> flowable = mModel.queryLoginInfo(queryLoginInfoParams());
        return flowable.subscribeWith(new RrsDisposableSubscriber<LoginBean>(){

            @Override
            protected void doSuccess(LoginBean data) {
                // MemberConstant is refreshed first, so the sticky LoginStatusEvent carries the
                // updated login and operator flags. Because the event is sticky, subscribers that
                // register later also receive it.
                MemberConstant.initMember(data);
                EventBus.getDefault().postSticky(new LoginStatusEvent(MemberConstant.sIsLogin, MemberConstant.sIsOperator));
            }
        });
    }

    public DisposableSubscriber queryLoginInfo(CustomCallback<LoginBean> callback){
        Flowable<LoginBean> flowable = mModel.queryLoginInfo(queryLoginInfoParams());
        return flowable.subscribeWith(new RrsDisposableSubscriber<LoginBean>(){

            @Override
            protected void doSuccess(LoginBean data) {
                // Member state is updated before the optional callback runs, and a null callback
                // is allowed.
                MemberConstant.initMember(data);
                if (callback != null) {
                    callback.accept(data);
                }
            }
        });
    }

    /**
     * Login info needs only the common token params, with no member id added.
     */
    private Map<String, String> queryLoginInfoParams() {
        TreeMap<String, String> xMap = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(xMap);
        return xMap;
    }
}
