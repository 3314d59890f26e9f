/*
 * Declares a post detail page. The view shows one dynamic and a paged evaluation list, and reacts
 * to deleting an evaluation by position, publishing one, praise, follow, and the dellSuccess or
 * dellErss outcome. The model's only request, PostDell, builds a Flowable of DellPostBean from a
 * string parameter map.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BbsDynamicBean;
import com.eldetix.waterstationbuyer.bean.BbsEvaluateBean;
import com.eldetix.waterstationbuyer.bean.DellPostBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface BbsDetailContract {
    interface View extends BaseView{
        void displayDynamic(BbsDynamicBean dynamicBean);
        void deleteEvaluateSuc(int position);
        void publishEvaSuc(BbsEvaluateBean evaluateBean);
        void praiseDynamicSuc();
        void displayEvaluateList(List<BbsEvaluateBean> data,int type);
        void attenBloggerSuc();
        /**
         * Carries two names and an id back to the view; dellErss takes no details.
         */
        void dellSuccess(String goodsName, String id, String TopicType);
        void dellErss();
    }
    interface Model extends IModel{
        Flowable<DellPostBean> PostDell(Map<String, String> map);
    }
}
