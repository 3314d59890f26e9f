/*
 * Declares a feed of featured dynamics. The view takes pages with a type flag and reports praise
 * and follow results by list position. The model's PostDell builds a Flowable of DellPostBean from
 * a string map, and the view has the dellSuccess and dellErss pair for that outcome.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BbsDynamicBean;
import com.eldetix.waterstationbuyer.bean.DellPostBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface BoutiqueContract {

    interface View extends BaseView {
        void displayDynamic(List<BbsDynamicBean> data, int type);

        void praiseDynamicSuc(int position);

        void attenBloggerSuc(int position);

        void dellSuccess(String goodsName, String id, String TopicType);

        void dellErss();
    }

    interface Model extends IModel {
        Flowable<DellPostBean> PostDell(Map<String, String> map);
    }
}
