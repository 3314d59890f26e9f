/*
 * Declares a view for recommended talent bloggers; its follow callback takes no position, and the
 * model is empty.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;

import java.util.List;

public interface BbsBloggerRaContract {
    interface View extends BaseView{
        void displayRecommendTalent( List<BbsBloggerBean> data);
        void attenBloggerSuc();
    }
    interface Model extends IModel{

    }
}
