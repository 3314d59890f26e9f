/*
 * Covers one VIP's details. The Model loads a VipInfoBean and can invalidate a water card through
 * a callback-driven request. The View is updated with a single card and an invalid type.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.arcs.callback.IRequestCallback;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.VipCardBean;
import com.eldetix.waterstationbuyer.bean.VipInfoBean;

import io.reactivex.Flowable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

public interface VipInfoContract {
    interface Model extends IModel {
        Flowable<VipInfoBean> getVipInfo(Map<String, String> params);

        /**
         * Returns the DisposableSubscriber so the caller can dispose the request; results arrive
         * through the callback.
         */
        DisposableSubscriber<BaseResultBean> invalidWaterCard(Map<String, String> params, IRequestCallback<BaseResultBean> callback);
    }

    interface View extends BaseView {
        /**
         * invalidType is passed as an int next to the card data.
         */
        void updateData(VipCardBean data,int invalidType);
    }
}
