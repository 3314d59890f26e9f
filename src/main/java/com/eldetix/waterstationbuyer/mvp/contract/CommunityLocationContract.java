/*
 * Declares a location-based feed view with paged dynamics, plus follow and praise results by list
 * position; the model adds no requests.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BbsDynamicBean;

import java.util.List;

public interface CommunityLocationContract {

    interface View extends BaseView{

        void displayDynamic(List<BbsDynamicBean> data,int type);
        void attenBloggerSuc(int position);
        void praiseDynamicSuc(int position);
    }
    interface Model extends IModel{

    }
}
