/*
 * Declares the hot community feed. The view gets banners or an empty-banner call, paged dynamics
 * with a type flag, praise results by position, and the dellSuccess and dellErss pair. The model's
 * PostDell returns a Flowable of DellPostBean from a string map.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BbsBannerBean;
import com.eldetix.waterstationbuyer.bean.BbsDynamicBean;
import com.eldetix.waterstationbuyer.bean.DellPostBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface CommunityHotContract {
    interface View extends BaseView{
        void displayBanner(List<BbsBannerBean> banners);
        void displayDynamic(List<BbsDynamicBean> data,int type);
        void praiseDynamicSuc(int position);
        void displayEmptyBanner();

        void dellSuccess(String goodsName, String id, String TopicType);

        void dellErss();

    }
    interface Model extends IModel{
        Flowable<DellPostBean> PostDell(Map<String, String> map);
    }
}
