/*
 * Declares the followed-community feed. The view shows followed bloggers, a rank list, paged
 * dynamics and recommended talent, and reports praise and follow results by list position. The
 * model's only request, PostDell, returns a Flowable of DellPostBean built from a string map.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;
import com.eldetix.waterstationbuyer.bean.BbsDynamicBean;
import com.eldetix.waterstationbuyer.bean.DellPostBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface CommunityAttentionContract {
    interface View extends BaseView{
        void displayMineAttent( List<BbsBloggerBean> data);
        void displayRank( List<BbsBloggerBean> data);
        void displayDynamic(List<BbsDynamicBean> data,int type);
        void queryRecommendTalent();
        void displayRecommendTalent( List<BbsBloggerBean> data);
        void praiseDynamicSuc(int position);
        void setQueryRt(boolean b);

        void submitRecommendMore();

        /**
         * Follow results come through two callbacks, this one and attenRankSuc, each with its own
         * list position.
         */
        void attenBloggerSuc(int position);

        void attenRankSuc(int position);

        void dellSuccess(String goodsName, String id, String TopicType);

        void dellErss();

    }
    interface Model extends IModel{
        Flowable<DellPostBean> PostDell(Map<String, String> map);
    }
}
