/*
 * Groups the calls for an account summary: the Model fetches operator property, LnGold data, an
 * integral amount wrapped in CustomResult and a ranking result, each as a Flowable from a string
 * map, and the View has one update method per result, a ranking-failure path and a logout hook.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.IntegralAmountBean;
import com.eldetix.waterstationbuyer.bean.LnGoldBean;
import com.eldetix.waterstationbuyer.bean.OperatorPropertyBean;
import com.eldetix.waterstationbuyer.bean.RankingResult;

import io.reactivex.Flowable;

import java.util.Map;

public interface MineContract {

    interface View extends BaseView {
        void updateOperatorProperty(OperatorPropertyBean bean);

        void updateLnGold(LnGoldBean bean);

        void updateView(RankingResult rankingResult);

        /**
         * The failure path still receives the RankingResult, so the view can read whatever the
         * failed response carried.
         */
        void queryOperatorRankingFailure(RankingResult rankingResult);

        void loginOut();
    }

    interface Model extends IModel {
        Flowable<OperatorPropertyBean> queryOperatorPropertyBean(Map<String, String> map);

        Flowable<LnGoldBean> queryLnGold(Map<String, String> map);

        Flowable<CustomResult<IntegralAmountBean>> getIntegralAmount(Map<String, String> map);

        /**
         * queryStarLevel yields the RankingResult type that both updateView and
         * queryOperatorRankingFailure take.
         */
        Flowable<RankingResult> queryStarLevel(Map<String, String> map);
    }
}
