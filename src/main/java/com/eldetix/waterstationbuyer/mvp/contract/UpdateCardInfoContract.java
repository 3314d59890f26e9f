/*
 * Covers updating card information: the Model starts the request itself and reports through an
 * IRequestCallback, and the View adds nothing to BaseView.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.arcs.callback.IRequestCallback;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

public interface UpdateCardInfoContract {
    interface Model extends IModel {
        /**
         * The returned DisposableSubscriber lets the caller dispose the pending request.
         */
        DisposableSubscriber<BaseResultBean> updateCardInf(Map<String, String> params, IRequestCallback<BaseResultBean> callback);
    }

    interface View extends BaseView {
    }
}
