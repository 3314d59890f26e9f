/*
 * Covers a paged VIP card list. The Model fetches it either by plain parameters or filtered by
 * conditions. The View gets each page of cards and can be told to stop refreshing or that the
 * network state changed.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.VipBean;
import com.eldetix.waterstationbuyer.bean.VipCardBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface VipBaseContract {
    interface Model extends IModel {
        Flowable<VipBean> getVipList(Map<String, String> params);

        /**
         * The water style filter travels apart from the string params, as lists of integers keyed
         * by name.
         */
        Flowable<VipBean> getVipListByCondition(Map<String, String> params, Map<String, List<Integer>> waterStyle);
    }

    interface View extends BaseView {
        void finishRefresh();

        /**
         * The page comes with the total count and its page number.
         */
        void updateData(List<VipCardBean> listBean, int total, int pageNum);

        void subscribeNetworkUI(boolean isOnLine);
    }
}
