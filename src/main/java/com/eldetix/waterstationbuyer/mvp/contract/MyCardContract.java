/*
 * Links a card-list View with a Model that fetches a CardBean as a Flowable from a string map.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import android.support.v4.app.Fragment;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.CardBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface MyCardContract {

    interface View extends BaseView {

        /**
         * Receives the card entries together with ready-made support-library Fragments, so the
         * pages are built before this call.
         */
        void getCardListSuccess(List<CardBean.WateraCardListBean> wateraCardListBeans, List<Fragment> fragmentList);
    }

    interface Model extends IModel {

        Flowable<CardBean> getCardList(Map<String, String> map);

    }
}
