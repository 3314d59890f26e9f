/*
 * Card renewal: unlike the Flowable-based contracts, each Model method takes an IRequestCallback
 * and returns a DisposableSubscriber, so the caller holds a handle to dispose the request and gets
 * the typed result through the callback.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.arcs.callback.IRequestCallback;
import com.eldetix.waterstationbuyer.bean.OperatorPropertyBean;
import com.eldetix.waterstationbuyer.bean.PrePayParamsBean;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

public interface RenewalContract {

    interface View extends BaseView {

        void judgeIsWalletPay(double balance);

        void doPaySuccess();
    }

    interface Model extends IModel {
        DisposableSubscriber<OperatorPropertyBean> queryBalance(Map<String, String> params, IRequestCallback<OperatorPropertyBean> callback);

        /**
         * Normal and wallet renewal share the same signature and PrePayParamsBean result,
         * differing only in which call is made.
         */
        DisposableSubscriber<PrePayParamsBean> renewalWaterCardNormal(Map<String, String> params, IRequestCallback<PrePayParamsBean> callback);

        DisposableSubscriber<PrePayParamsBean> renewalWaterCardWallet(Map<String, String> params, IRequestCallback<PrePayParamsBean> callback);
    }


}
